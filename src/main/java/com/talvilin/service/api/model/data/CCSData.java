package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * What every request tells the server: the signed-in device, the store (the supplier's company
 * id), the time of the caller's last synchronisation and the marketing attribution.
 */
public class CCSData {

    @Expose
    private String deviceToken;

    @Expose
    private String supplierCompanyId;

    @Expose
    private String lastUpdate;

    @Expose
    private CCSIterableAttributes iterableAttributes;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getSupplierCompanyId() {
        return supplierCompanyId;
    }

    public void setSupplierCompanyId(String supplierCompanyId) {
        this.supplierCompanyId = supplierCompanyId;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public CCSIterableAttributes getIterableAttributes() {
        return iterableAttributes;
    }

    public void setIterableAttributes(CCSIterableAttributes iterableAttributes) {
        this.iterableAttributes = iterableAttributes;
    }
}
