package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSSupplier;

import java.util.List;

/**
 * The account's stores changed since the request's lastUpdate, and the server's time.
 */
public class CResponseDownloadSuppliers {

    @Expose
    private List<CCSSupplier> suppliers;

    @Expose
    private String lastUpdate;

    public List<CCSSupplier> getSuppliers() {
        return suppliers;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
