package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSVariant;

import java.util.List;

/**
 * The variant options as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadVariants {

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
