/*
 * Holds one line of a document as Gson maps it: texts, a position, numeric amounts as boxed
 * Doubles, and the server id of the product it came from. Every field is exposed. Getters and
 * setters pass values through without rounding or range checks, and the class computes no totals
 * from price, count and discount.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A line of a document; productServerId names the product it was made from.
 */
public class CCSDocumentItem {

    @Expose
    private String serverId;

    @Expose
    private String status;

    /**
     * Boxed, so an omitted position reads as null, not 0.
     */
    @Expose
    private Integer position;

    @Expose
    private String label;

    @Expose
    private String description;

    @Expose
    private String stockNumber;

    @Expose
    private String unit;

    /**
     * A Double rather than a decimal type, so sums carry binary floating-point error; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Expose
    private Double price;

    /**
     * A Double, so fractional quantities such as 1.5 fit; the value is null when absent.
     */
    @Expose
    private Double count;

    @Expose
    private Double cost;

    /**
     * Two separate tax values, vat and vat2; nothing in this class combines them.
     */
    @Expose
    private Double vat;

    @Expose
    private Double vat2;

    @Expose
    private Double discount;

    /**
     * Only the product's server id is stored, not the product object.
     */
    @Expose
    private String productServerId;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public Double getVat2() {
        return vat2;
    }

    public void setVat2(Double vat2) {
        this.vat2 = vat2;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getProductServerId() {
        return productServerId;
    }

    public void setProductServerId(String productServerId) {
        this.productServerId = productServerId;
    }
}
