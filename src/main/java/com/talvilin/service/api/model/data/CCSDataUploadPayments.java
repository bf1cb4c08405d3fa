package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Payments of the store's documents to add or remove (by their status).
 */
public class CCSDataUploadPayments extends CCSData {

    @Expose
    private List<CCSPayment> payments;

    public List<CCSPayment> getPayments() {
        return payments;
    }

    public void setPayments(List<CCSPayment> payments) {
        this.payments = payments;
    }
}
