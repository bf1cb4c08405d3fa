/*
 * Room data access for invoice history rows: finding one by server ID, listing a supplier's rows
 * that meet the shared not-synchronised condition, and inserting or deleting rows.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import eu.iinvoices.beans.model.InvoiceHistory;
import eu.iinvoices.db.database.CRoomDatabase;

@Dao
public interface InvoiceHistoryDAO {
    /**
     * LIMIT 1 returns a single row even if several share the server ID; with none, the result is
     * null.
     */
    @Query("SELECT * FROM InvoiceHistory WHERE serverID = :serverId LIMIT 1")
    InvoiceHistory findByServerId(String serverId);

    @Query("SELECT * FROM InvoiceHistory WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    List<InvoiceHistory> loadAll_notSynchronized(long supplierId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InvoiceHistory event);

    @Delete
    void delete(InvoiceHistory event);
}
