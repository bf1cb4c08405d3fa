package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A payment of a document; status "add" or "delete" while it waits for upload.
 */
@Entity
public class InvoicePayment {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public Long invoiceId;
    public String serverID;
    public String status;
}
