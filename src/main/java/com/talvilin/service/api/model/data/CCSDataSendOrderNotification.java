package com.talvilin.service.api.model.data;

import com.google.gson.annotations.Expose;

/**
 * Asks the server to tell an order's client of the order's new payment or shipping status.
 */
public class CCSDataSendOrderNotification extends CCSData {

    @Expose
    private String orderId;

    @Expose
    private String newStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }
}
