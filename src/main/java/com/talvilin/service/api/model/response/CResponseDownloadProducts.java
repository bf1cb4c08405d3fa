package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSProduct;

import java.util.List;

/**
 * The store's products and variants changed since the request's lastUpdate, and the server's
 * time.
 */
public class CResponseDownloadProducts {

    @Expose
    private List<CCSProduct> products;

    @Expose
    private String lastUpdate;

    public List<CCSProduct> getProducts() {
        return products;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
