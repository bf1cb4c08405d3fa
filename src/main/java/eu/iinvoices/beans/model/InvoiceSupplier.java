/*
 * Keeps the store's company id and country as they were when copied onto a document, linked to it
 * by invoiceId.
 */
package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The store as written on a document.
 */
@Entity
public class InvoiceSupplier implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public Long invoiceId;
    public String comID;
    public String country;

    public InvoiceSupplier() {
    }

    @Ignore
    public InvoiceSupplier(Supplier supplier) {
        // Only these two fields are copied; id and invoiceId stay null.
        comID = supplier.comID;
        country = supplier.country;
    }
}
