package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSDocumentHistory;

import java.util.List;

/**
 * Events of the store's documents since the request's lastUpdate, and the server's time.
 */
public class CResponseDownloadDocumentHistory {

    @Expose
    private List<CCSDocumentHistory> history;

    @Expose
    private String lastUpdate;

    public List<CCSDocumentHistory> getHistory() {
        return history;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
