/*
 * Holds a product or variant as Gson maps it to and from JSON: identity and status strings, prices
 * and stock as boxed Doubles, a stock-tracking flag as an Integer, up to three option ids and a
 * list of collection identifiers. A variant is told apart only by its field values, because no
 * method here checks parentServerId or the option ids. Getters and setters pass values and list
 * references through unchanged.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A product of a store, or a variant of one (then it has the parent's server id and the
 * server ids of its variant options). Status "delete" marks a deleted one.
 */
public class CCSProduct {

    @Expose
    private String serverId;

    @Expose
    private String status;

    @Expose
    private String type;

    /**
     * Null for a product without a parent; the class does not check that a non-null value points
     * to an existing product.
     */
    @Expose
    private String parentServerId;

    @Expose
    private String name;

    @Expose
    private String barcode;

    @Expose
    private Double price;

    @Expose
    private Double vat;

    @Expose
    private Double vat2;

    @Expose
    private Double discount;

    @Expose
    private Double cost;

    /**
     * A Double, so fractional stock such as 2.5 is kept; nothing here compares stock with
     * minLevel.
     */
    @Expose
    private Double stock;

    @Expose
    private Double minLevel;

    /**
     * An Integer rather than a Boolean, so any number or null can be stored; the class does not
     * limit it to 0 or 1.
     */
    @Expose
    private Integer trackStock;

    /**
     * Three fixed slots rather than a list, so a product can name at most three options, and
     * unused slots stay null.
     */
    @Expose
    private String option1ServerId;

    @Expose
    private String option2ServerId;

    @Expose
    private String option3ServerId;

    /**
     * A list of strings filled from a JSON array, or null when the key is absent; getCollections
     * and setCollections share the same reference.
     */
    @Expose
    private List<String> collections;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentServerId() {
        return parentServerId;
    }

    public void setParentServerId(String parentServerId) {
        this.parentServerId = parentServerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getStock() {
        return stock;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public Double getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(Double minLevel) {
        this.minLevel = minLevel;
    }

    public Integer getTrackStock() {
        return trackStock;
    }

    public void setTrackStock(Integer trackStock) {
        this.trackStock = trackStock;
    }

    public String getOption1ServerId() {
        return option1ServerId;
    }

    public void setOption1ServerId(String option1ServerId) {
        this.option1ServerId = option1ServerId;
    }

    public String getOption2ServerId() {
        return option2ServerId;
    }

    public void setOption2ServerId(String option2ServerId) {
        this.option2ServerId = option2ServerId;
    }

    public String getOption3ServerId() {
        return option3ServerId;
    }

    public void setOption3ServerId(String option3ServerId) {
        this.option3ServerId = option3ServerId;
    }

    public List<String> getCollections() {
        return collections;
    }

    public void setCollections(List<String> collections) {
        this.collections = collections;
    }
}
