package com.talvilin.service.api.command

/**
 * The kinds of synchronisation command, one for each ASyncCommand.
 */
enum class ESyncCommand {
    SYNCHRONIZE_ALL,
    DOWNLOAD_DATA,
    GET_CREDENTIALS,
    DOWNLOAD_DOCUMENTS,
    DOWNLOAD_DOCUMENT_HISTORY,
    UPLOAD_DOCUMENTS,
    UPLOAD_SETTINGS,
    UPLOAD_AB_TESTS
}
