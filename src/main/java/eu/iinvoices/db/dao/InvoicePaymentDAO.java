/*
 * Room data access for invoice payments: selecting those whose status marks them for adding or for
 * deleting, and inserting or removing rows.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import eu.iinvoices.beans.model.InvoicePayment;

@Dao
public interface InvoicePaymentDAO {
    @Query("SELECT * FROM InvoicePayment WHERE status = 'add'")
    List<InvoicePayment> loadAllPaymentsToAdd();

    @Query("SELECT * FROM InvoicePayment WHERE status = 'delete'")
    List<InvoicePayment> loadAllPaymentsToRemove();

    /**
     * A row with the same primary key is replaced; the returned long is the row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InvoicePayment payment);

    @Delete
    void delete(InvoicePayment payment);
}
