package eu.iinvoices.db.database.model;

import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.Date;
import java.util.List;

import eu.iinvoices.beans.model.Invoice;
import eu.iinvoices.beans.model.InvoiceClient;
import eu.iinvoices.beans.model.InvoiceItem;
import eu.iinvoices.beans.model.InvoiceSupplier;
import eu.iinvoices.beans.model.Settings;
import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.beans.model.User;

/**
 * A document with its client, store and lines.
 */
public class InvoiceAll extends Invoice {
    @Relation(parentColumn = "id", entityColumn = "invoiceId")
    public InvoiceClient invoiceClient;
    @Relation(parentColumn = "id", entityColumn = "invoiceId")
    public InvoiceSupplier invoiceSupplier;
    @Relation(parentColumn = "id", entityColumn = "invoiceId")
    public List<InvoiceItem> invoiceItems;

    public InvoiceAll() {
    }

    /**
     * A new document of the given type for the store, issued now, in the settings' currency; it
     * waits for upload ("add"). The user is not stored on it.
     */
    @Ignore
    public InvoiceAll(String language, Settings settings, User user, Supplier supplier, int invoiceType) {
        this.language = language;
        this.invoiceType = String.valueOf(invoiceType);
        supplierId = supplier.id != null ? supplier.id : -1;
        currency = settings != null ? settings.currency : null;
        issue = new Date();
        status = "add";
    }
}
