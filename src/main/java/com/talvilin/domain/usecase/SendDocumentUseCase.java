package com.talvilin.domain.usecase;

import javax.inject.Inject;

/**
 * The use case of sending a document.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class SendDocumentUseCase {

    @Inject
    public SendDocumentUseCase() {
    }
}
