package com.talvilin.repository.instantpage;

import javax.inject.Inject;

/**
 * Access to the store's instant page.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class InstantPageRepository {

    @Inject
    public InstantPageRepository() {
    }
}
