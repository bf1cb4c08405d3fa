/*
 * Holds one CCSSettings beside the common request fields; CSyncCommandUploadSettings sets it with
 * five copied settings values.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * The store's settings to keep.
 */
public class CCSDataUploadSettings extends CCSData {

    @Expose
    private CCSSettings settings;

    public CCSSettings getSettings() {
        return settings;
    }

    public void setSettings(CCSSettings settings) {
        this.settings = settings;
    }
}
