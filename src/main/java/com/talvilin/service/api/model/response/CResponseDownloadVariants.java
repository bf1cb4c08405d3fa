package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSVariant;

import java.util.List;

/**
 * The store's variant options changed since the request's lastUpdate, and the server's time.
 */
public class CResponseDownloadVariants {

    @Expose
    private List<CCSVariant> variants;

    @Expose
    private String lastUpdate;

    public List<CCSVariant> getVariants() {
        return variants;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
