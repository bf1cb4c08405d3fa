package com.talvilin.repository.item;

import javax.inject.Inject;

/**
 * Access to the store's products.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class ItemsRepository {

    @Inject
    public ItemsRepository() {
    }
}
