package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * An event in the history of a store's document (by the document's server id), such as its
 * client notified of a new status.
 */
@Entity
public class InvoiceHistory {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public long supplierId;
    public String documentServerId;
    /** "add" while the event waits for upload, else null. */
    public String status;
    public Date date;
    public String type;
    public String note;
}
