package com.talvilin.repository.bspage;

import javax.inject.Inject;

/**
 * Access to the store's online page.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class BSPageRepository {

    @Inject
    public BSPageRepository() {
    }
}
