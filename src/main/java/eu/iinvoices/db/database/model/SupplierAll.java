package eu.iinvoices.db.database.model;

import eu.iinvoices.beans.model.Supplier;

/**
 * A store as the synchronisation reads and writes it.
 */
public class SupplierAll extends Supplier {
}
