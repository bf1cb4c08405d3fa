package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataDownload;

/**
 * A download of the store's clients.
 */
public class CRequestDownloadClients extends CRequest<CCSDataDownload> {
}
