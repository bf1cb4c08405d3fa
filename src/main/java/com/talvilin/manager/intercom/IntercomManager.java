package com.talvilin.manager.intercom;

import javax.inject.Inject;

/**
 * Access to the in-app support chat.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class IntercomManager {

    @Inject
    public IntercomManager() {
    }
}
