/*
 * Holds a store's settings as exposed fields for Gson: a currency, two boolean switches, and the
 * subject and body of an order email. Getters and setters pass values through unchanged.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A store's settings.
 */
public class CCSSettings {

    @Expose
    private String currency;

    /**
     * A boxed Boolean like vatAccumulation, so it has three states: true, false, and null when the
     * JSON omits the key. A plain if on the getter's result throws when it is null.
     */
    @Expose
    private Boolean rounding;

    @Expose
    private Boolean vatAccumulation;

    @Expose
    private String orderEmailSubject;

    @Expose
    private String orderEmailBody;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getRounding() {
        return rounding;
    }

    public void setRounding(Boolean rounding) {
        this.rounding = rounding;
    }

    public Boolean getVatAccumulation() {
        return vatAccumulation;
    }

    public void setVatAccumulation(Boolean vatAccumulation) {
        this.vatAccumulation = vatAccumulation;
    }

    public String getOrderEmailSubject() {
        return orderEmailSubject;
    }

    public void setOrderEmailSubject(String orderEmailSubject) {
        this.orderEmailSubject = orderEmailSubject;
    }

    public String getOrderEmailBody() {
        return orderEmailBody;
    }

    public void setOrderEmailBody(String orderEmailBody) {
        this.orderEmailBody = orderEmailBody;
    }
}
