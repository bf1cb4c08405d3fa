package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSDocument;

import java.util.List;

/**
 * The documents as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadDocuments {

    @Expose
    private List<CCSDocument> documents;

    @Expose
    private String lastUpdate;

    public List<CCSDocument> getDocuments() {
        return documents;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
