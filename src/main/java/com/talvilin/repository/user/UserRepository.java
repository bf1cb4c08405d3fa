package com.talvilin.repository.user;

import javax.inject.Inject;

/**
 * Access to the signed-in user's data.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class UserRepository {

    @Inject
    public UserRepository() {
    }
}
