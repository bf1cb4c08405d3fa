package com.talvilin.domain.usecase;

import javax.inject.Inject;

/**
 * The use case of a document's HTML preview.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class GetHtmlPreviewUseCase {

    @Inject
    public GetHtmlPreviewUseCase() {
    }
}
