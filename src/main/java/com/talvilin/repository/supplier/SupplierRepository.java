package com.talvilin.repository.supplier;

import javax.inject.Inject;

/**
 * Access to the account's stores.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class SupplierRepository {

    @Inject
    public SupplierRepository() {
    }
}
