package com.talvilin.repository.invoice;

import javax.inject.Inject;

/**
 * Access to the store's documents.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class InvoiceRepository {

    @Inject
    public InvoiceRepository() {
    }
}
