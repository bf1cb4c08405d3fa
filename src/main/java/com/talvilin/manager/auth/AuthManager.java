package com.talvilin.manager.auth;

import javax.inject.Inject;

/**
 * Access to the account's sign-in.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class AuthManager {

    @Inject
    public AuthManager() {
    }
}
