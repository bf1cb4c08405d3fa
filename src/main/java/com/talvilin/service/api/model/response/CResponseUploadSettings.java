package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSSettings;

/**
 * The store's settings as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadSettings {

    @Expose
    private CCSSettings settings;

    @Expose
    private String lastUpdate;

    public CCSSettings getSettings() {
        return settings;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
