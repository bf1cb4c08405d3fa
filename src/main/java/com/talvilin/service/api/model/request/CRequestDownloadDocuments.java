package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataDownloadDocuments;

/**
 * A download of the store's documents, or of one of them.
 */
public class CRequestDownloadDocuments extends CRequest<CCSDataDownloadDocuments> {
}
