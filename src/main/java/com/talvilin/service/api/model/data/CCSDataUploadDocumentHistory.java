/*
 * Adds one exposed list, history, to the common request data; under Gson's defaults a null list is
 * left out of the JSON.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Events of the store's documents to add.
 */
public class CCSDataUploadDocumentHistory extends CCSData {

    @Expose
    private List<CCSDocumentHistory> history;

    public List<CCSDocumentHistory> getHistory() {
        return history;
    }

    public void setHistory(List<CCSDocumentHistory> history) {
        this.history = history;
    }
}
