package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Products of the store to add, change or delete (by their status).
 */
public class CCSDataUploadProducts extends CCSData {

    @Expose
    private List<CCSProduct> products;

    public List<CCSProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CCSProduct> products) {
        this.products = products;
    }
}
