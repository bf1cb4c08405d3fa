/*
 * Holds a payment as three exposed strings that Gson maps from JSON, and links to its document by
 * server id. The status string is stored exactly as given, and nothing here checks it against a
 * set of known values.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A payment of a document; status "delete" removes it.
 */
public class CCSPayment {

    @Expose
    private String serverId;

    @Expose
    private String status;

    @Expose
    private String documentServerId;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDocumentServerId() {
        return documentServerId;
    }

    public void setDocumentServerId(String documentServerId) {
        this.documentServerId = documentServerId;
    }
}
