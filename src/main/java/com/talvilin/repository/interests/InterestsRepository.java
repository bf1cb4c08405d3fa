package com.talvilin.repository.interests;

import javax.inject.Inject;

/**
 * Access to the account's interests.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class InterestsRepository {

    @Inject
    public InterestsRepository() {
    }
}
