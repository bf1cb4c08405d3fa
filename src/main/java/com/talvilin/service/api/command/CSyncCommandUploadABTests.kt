package com.talvilin.service.api.command

import android.os.Bundle

/**
 * Uploads the A/B tests that the app took part in. This app runs none (ABTestingRunner starts no
 * test), so there is nothing to upload and the inherited sync only keeps its arguments.
 */
class CSyncCommandUploadABTests @JvmOverloads constructor(bundle: Bundle? = null) : ASyncCommand(bundle) {

    override val type: ESyncCommand
        get() = ESyncCommand.UPLOAD_AB_TESTS
}
