/*
 * Carries one page of stock movements in an exposed list.
 */
package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSProductHistory;

import java.util.List;

/**
 * One page of the store's stock movements.
 */
public class CResponseDownloadProductsHistory {

    @Expose
    private List<CCSProductHistory> products;

    /**
     * Gson uses this no-arg constructor when reading JSON, and products stays null if the key is
     * absent.
     */
    public CResponseDownloadProductsHistory() {
    }

    /**
     * Stores the given list by reference, without copying it.
     */
    public CResponseDownloadProductsHistory(List<CCSProductHistory> products) {
        this.products = products;
    }

    public List<CCSProductHistory> getProducts() {
        return products;
    }
}
