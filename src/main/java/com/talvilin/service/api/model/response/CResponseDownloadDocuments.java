package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSDocument;

import java.util.List;

/**
 * The store's documents changed since the request's lastUpdate (or the one asked for), and
 * the server's time.
 */
public class CResponseDownloadDocuments {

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
