package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A download of the store's documents; with a document server id, of that document alone.
 */
public class CCSDataDownloadDocuments extends CCSDataDownload {

    @Expose
    private String documentServerId;

    public String getDocumentServerId() {
        return documentServerId;
    }

    public void setDocumentServerId(String documentServerId) {
        this.documentServerId = documentServerId;
    }
}
