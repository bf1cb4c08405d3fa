/*
 * Holds one stock movement that Gson reads from JSON. It has only getters, so Gson sets its
 * exposed fields by reflection and other code can only read them.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A stock movement of a product or variant, as the stock history lists it.
 */
public class CCSProductHistory {

    @Expose
    private String productServerId;

    @Expose
    private String productName;

    @Expose
    private String variantName;

    @Expose
    private String stockNumber;

    /**
     * Boxed, so it is null when the JSON omits it, and unboxing it directly would then throw a
     * NullPointerException.
     */
    @Expose
    private Double stockMovementQuantity;

    @Expose
    private String stockMovementDate;

    public String getProductServerId() {
        return productServerId;
    }

    public String getProductName() {
        return productName;
    }

    public String getVariantName() {
        return variantName;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public Double getStockMovementQuantity() {
        return stockMovementQuantity;
    }

    public String getStockMovementDate() {
        return stockMovementDate;
    }
}
