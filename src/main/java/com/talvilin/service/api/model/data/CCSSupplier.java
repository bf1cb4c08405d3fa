/*
 * Holds a store's company record as Gson maps it: server identifiers, a status, a country and tax
 * labels, an address, registration fields and contact details. Every field is an exposed String
 * except vatPayerType, which is a boxed Integer. Getters and setters pass values through without
 * validation, trimming or formatting. Any text the JSON carries, including empty strings, is
 * therefore kept as is, and any field missing from the JSON is null.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * A store of the account (the app's supplier), identified on the server by its company id.
 */
public class CCSSupplier {

    /**
     * A separate identifier from comID; the class keeps both and does not tie one to the other.
     */
    @Expose
    private String serverId;

    @Expose
    private String comID;

    /**
     * Free text; the class defines no set of statuses.
     */
    @Expose
    private String status;

    @Expose
    private String country;

    /**
     * Two separate label strings with vat2Label; nothing in this class links them to tax amounts.
     */
    @Expose
    private String vatLabel;

    @Expose
    private String vat2Label;

    /**
     * An integer code, boxed so an absent value is null rather than 0; the class defines no
     * allowed values.
     */
    @Expose
    private Integer vatPayerType;

    @Expose
    private String company;

    /**
     * The address is split over two street lines plus zip, city and province, and each part may be
     * null on its own.
     */
    @Expose
    private String street;

    @Expose
    private String street2;

    @Expose
    private String zip;

    @Expose
    private String city;

    @Expose
    private String province;

    /**
     * Kept as a string, like dic and icdph, so leading zeros survive; no format check happens
     * here.
     */
    @Expose
    private String ico;

    @Expose
    private String dic;

    @Expose
    private String icdph;

    /**
     * Free text with no fixed format.
     */
    @Expose
    private String tradeRegister;

    /**
     * A name field separate from company; either one may be null.
     */
    @Expose
    private String fullName;

    @Expose
    private String telephone;

    @Expose
    private String fax;

    @Expose
    private String mobil;

    /**
     * Stored as given, with no address syntax check.
     */
    @Expose
    private String email;

    @Expose
    private String web;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getDic() {
        return dic;
    }

    public void setDic(String dic) {
        this.dic = dic;
    }

    public String getIcdph() {
        return icdph;
    }

    public void setIcdph(String icdph) {
        this.icdph = icdph;
    }

    public String getTradeRegister() {
        return tradeRegister;
    }

    public void setTradeRegister(String tradeRegister) {
        this.tradeRegister = tradeRegister;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMobil() {
        return mobil;
    }

    public void setMobil(String mobil) {
        this.mobil = mobil;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
