package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A store of the account (the app's supplier), identified on the server by its company id.
 */
public class CCSSupplier {

    @Expose
    private String serverId;

    @Expose
    private String comID;

    @Expose
    private String status;

    @Expose
    private String country;

    @Expose
    private String vatLabel;

    @Expose
    private String vat2Label;

    @Expose
    private Integer vatPayerType;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getComID() {
        return comID;
    }

    public void setComID(String comID) {
        this.comID = comID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getVatLabel() {
        return vatLabel;
    }

    public void setVatLabel(String vatLabel) {
        this.vatLabel = vatLabel;
    }

    public String getVat2Label() {
        return vat2Label;
    }

    public void setVat2Label(String vat2Label) {
        this.vat2Label = vat2Label;
    }

    public Integer getVatPayerType() {
        return vatPayerType;
    }

    public void setVatPayerType(Integer vatPayerType) {
        this.vatPayerType = vatPayerType;
    }
}
