/*
 * Room row of one line of a document (invoiceId), with its position among the lines, its texts,
 * and a nullable price, count, cost, two VAT rates and discount.
 */
package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A line of a document.
 */
@Entity
public class InvoiceItem implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public Long invoiceId;
    public String serverID;
    public String status;
    public int position;
    public String name;
    public String description;
    public String number;
    public String unit;
    public Double price;
    public Double count;
    public Double cost;
    public Double vat;
    public Double vat2;
    public Double discount;
    public String originalProductServerId;
}
