/*
 * Holds one history entry of a document as plain exposed string fields that Gson fills from JSON.
 * The entry points to its document by documentServerId rather than holding the document object.
 * Getters and setters pass values through unchanged.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * An event in a document's history, e.g. its client notified of a new status.
 */
public class CCSDocumentHistory {

    @Expose
    private String serverId;

    @Expose
    private String status;

    /**
     * Only the owning document's server id is stored; there is no object reference to follow.
     */
    @Expose
    private String documentServerId;

    /**
     * The date is kept as text, and nothing in this class parses or validates it.
     */
    @Expose
    private String date;

    @Expose
    private String type;

    @Expose
    private String note;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
