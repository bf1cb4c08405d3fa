package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSDocumentHistory;

import java.util.List;

/**
 * The events as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadDocumentHistory {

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
