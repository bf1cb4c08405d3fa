package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * A document of a store (an order in this app); invoiceType holds the code of its
 * InvoiceTypeConstants.
 */
@Entity
public class Invoice implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public long supplierId;
    public String invoiceType;
    /** "add", "edit" or "delete" while a local change waits for upload, else null. */
    public String status;
    public String language;
    public String currency;
    public Date issue;
    public Date delivery;
    public Date execution;
    public Integer skontoDays;
    public String paymentStatus;
    public String shippingStatus;
    public String trackingNumber;
    public String note;
    public String createdFromServerId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }
}
