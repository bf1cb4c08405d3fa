package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSSupplier;

import java.util.List;

/**
 * The stores as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadSuppliers {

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
