/*
 * Holds one stock change to upload: the product's server id, an amount, a date string and a
 * description, all exposed for Gson. Nothing here checks the date pattern or applies the amount to
 * a stock value.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * One change of a product's stock: by how much, when ("yyyy-MM-dd HH:mm:ss") and why.
 */
public class CCSUploadStockMovements {

    @Expose
    private String productServerId;

    /**
     * A difference rather than a new total; as a Double it can hold a value such as -1.5.
     */
    @Expose
    private Double stockDelta;

    @Expose
    private String date;

    @Expose
    private String description;

    public String getProductServerId() {
        return productServerId;
    }

    public void setProductServerId(String productServerId) {
        this.productServerId = productServerId;
    }

    public Double getStockDelta() {
        return stockDelta;
    }

    public void setStockDelta(Double stockDelta) {
        this.stockDelta = stockDelta;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
