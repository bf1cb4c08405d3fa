package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSProduct;

import java.util.List;

/**
 * The products as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadProducts {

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
