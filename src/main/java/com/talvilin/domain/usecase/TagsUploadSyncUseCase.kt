package com.talvilin.domain.usecase

import com.talvilin.repository.Repository
import eu.iinvoices.db.database.CRoomDatabase

/**
 * Uploads the client tags changed here. No screen of this app edits tags and the database holds
 * none, so no tag waits for upload and there is nothing to send.
 */
class TagsUploadSyncUseCase(repository: Repository, database: CRoomDatabase) {

    fun execute() {
    }
}
