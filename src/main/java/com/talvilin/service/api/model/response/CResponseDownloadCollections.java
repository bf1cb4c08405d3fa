package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSCollection;

import java.util.List;

/**
 * The store's collections changed since the request's lastUpdate, and the server's time.
 */
public class CResponseDownloadCollections {

    @Expose
    private List<CCSCollection> collections;

    @Expose
    private String lastUpdate;

    public List<CCSCollection> getCollections() {
        return collections;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
