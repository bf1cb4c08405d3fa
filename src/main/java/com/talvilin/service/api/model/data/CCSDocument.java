/*
 * Holds one store document as Gson maps it to and from JSON: plain scalar fields, a nested client
 * object and a list of line items. Every field carries @Expose, so Gson reads and writes it when
 * the Gson instance is built to exclude unexposed fields. Each getter returns the stored reference
 * and each setter replaces it, with no checks or copying. A caller that changes the returned item
 * list therefore changes this document.
 */
package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A document of a store (an order, an estimate, ...) with its client and lines. Dates are
 * "yyyy-MM-dd HH:mm:ss".
 */
public class CCSDocument {

    @Expose
    private String serverId;

    @Expose
    private String status;

    @Expose
    private String documentType;

    @Expose
    private String language;

    @Expose
    private String currency;

    /**
     * Kept as text in the class's date pattern, like delivery and execution; nothing here parses
     * or checks it, so a value in another pattern passes through unchanged.
     */
    @Expose
    private String issue;

    @Expose
    private String delivery;

    @Expose
    private String execution;

    /**
     * Boxed, so a value missing from the JSON stays null, which is distinct from zero days.
     */
    @Expose
    private Integer skontoDays;

    @Expose
    private String paymentStatus;

    @Expose
    private String shippingStatus;

    @Expose
    private String trackingNumber;

    @Expose
    private String note;

    @Expose
    private String createdFromServerId;

    /**
     * Nested object that Gson builds from the JSON object under this key; it is null when the key
     * is absent.
     */
    @Expose
    private CCSClient clientObject;

    /**
     * Gson builds this list from a JSON array, and an absent key leaves it null rather than empty,
     * so code that iterates it has to allow for null.
     */
    @Expose
    private List<CCSDocumentItem> items;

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

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getExecution() {
        return execution;
    }

    public void setExecution(String execution) {
        this.execution = execution;
    }

    public Integer getSkontoDays() {
        return skontoDays;
    }

    public void setSkontoDays(Integer skontoDays) {
        this.skontoDays = skontoDays;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreatedFromServerId() {
        return createdFromServerId;
    }

    public void setCreatedFromServerId(String createdFromServerId) {
        this.createdFromServerId = createdFromServerId;
    }

    public CCSClient getClientObject() {
        return clientObject;
    }

    public void setClientObject(CCSClient clientObject) {
        this.clientObject = clientObject;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it alters this document.
     */
    public List<CCSDocumentItem> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setItems(List<CCSDocumentItem> items) {
        this.items = items;
    }
}
