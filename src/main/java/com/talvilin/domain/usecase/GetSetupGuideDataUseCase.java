package com.talvilin.domain.usecase;

import javax.inject.Inject;

/**
 * The use case of the store's setup guide data.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class GetSetupGuideDataUseCase {

    @Inject
    public GetSetupGuideDataUseCase() {
    }
}
