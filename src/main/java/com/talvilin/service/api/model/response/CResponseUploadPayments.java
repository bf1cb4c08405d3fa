package com.talvilin.service.api.model.response;

import com.google.gson.annotations.Expose;
import com.talvilin.service.api.model.data.CCSPayment;

import java.util.List;

/**
 * The payments as the server keeps them after an upload, and the server's time.
 */
public class CResponseUploadPayments {

    @Expose
    private List<CCSPayment> payments;

    @Expose
    private String lastUpdate;

    public List<CCSPayment> getPayments() {
        return payments;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }
}
