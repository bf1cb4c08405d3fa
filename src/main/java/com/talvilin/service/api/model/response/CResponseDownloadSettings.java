/*
 * Carries the settings object and the server's time string, which Gson fills from exposed fields
 * and other code reads through getters only.
 */
package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSSettings;

/**
 * The store's settings, and the server's time.
 */
public class CResponseDownloadSettings {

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
