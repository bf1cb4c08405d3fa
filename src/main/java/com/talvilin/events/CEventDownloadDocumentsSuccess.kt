package com.talvilin.events

import com.talvilin.service.api.command.CSyncCommandDownloadDocuments

/**
 * The documents that the command with this UUID asked for are downloaded into the database.
 */
class CEventDownloadDocumentsSuccess(val uuid: String, val data: CSyncCommandDownloadDocuments.CParam?)
