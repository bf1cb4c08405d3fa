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

    @Expose
    private Double stockMovementQuantity;

    @Expose
    private String stockMovementDate;

    public String getProductServerId() {
        return productServerId;
    }

    public void setProductServerId(String productServerId) {
        this.productServerId = productServerId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public Double getStockMovementQuantity() {
        return stockMovementQuantity;
    }

    public void setStockMovementQuantity(Double stockMovementQuantity) {
        this.stockMovementQuantity = stockMovementQuantity;
    }

    public String getStockMovementDate() {
        return stockMovementDate;
    }

    public void setStockMovementDate(String stockMovementDate) {
        this.stockMovementDate = stockMovementDate;
    }
}
