package com.talvilin.data.params

import com.talvilin.data.CDocumentData
import com.talvilin.service.api.model.request.CRequestDownloadClients

/**
 * A download of a store's clients into the local store with that id, and the document to fetch
 * once they are there.
 */
data class CClientDownloadParams(val supplierId: Long, val request: CRequestDownloadClients, val specialData: CDocumentData)
