package com.talvilin.repository.client;

import javax.inject.Inject;

/**
 * Access to the store's clients.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class ClientRepository {

    @Inject
    public ClientRepository() {
    }
}
