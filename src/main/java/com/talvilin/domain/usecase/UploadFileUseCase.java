package com.talvilin.domain.usecase;

import javax.inject.Inject;

/**
 * The use case of uploading a file.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class UploadFileUseCase {

    @Inject
    public UploadFileUseCase() {
    }
}
