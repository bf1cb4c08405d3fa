package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSCollection;

import java.util.List;

/**
 * The collections as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadCollections {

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
