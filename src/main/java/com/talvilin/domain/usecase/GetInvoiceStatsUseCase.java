package com.talvilin.domain.usecase;

import javax.inject.Inject;

/**
 * The use case of a document's statistics.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class GetInvoiceStatsUseCase {

    @Inject
    public GetInvoiceStatsUseCase() {
    }
}
