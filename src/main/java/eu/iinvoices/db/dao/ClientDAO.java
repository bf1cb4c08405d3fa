/*
 * Queries the store's clients for lookup, display and upload. It also recomputes each client's
 * order statistics from the documents linked to it through InvoiceClient's server client id.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import java.util.List;

import eu.iinvoices.beans.model.Client;
import eu.iinvoices.db.database.CRoomDatabase;

@Dao
public interface ClientDAO {
    /** The active documents of a type whose client is the client of the row being updated. */
    String ORDERS_OF_CLIENT = "invoiceType = :orderType AND " + CRoomDatabase.ACTIVE
            + " AND id IN (SELECT invoiceId FROM InvoiceClient WHERE serverClientId = Client.serverID)";

    @Query("SELECT * FROM Client WHERE serverID = :serverId LIMIT 1")
    Client findByServerId(String serverId);

    /** A store's clients, by company. */
    @Query("SELECT * FROM Client WHERE supplierId = :supplierId AND " + CRoomDatabase.ACTIVE + " ORDER BY company")
    LiveData<List<Client>> loadAll_activeLive(long supplierId);

    /**
     * Returns every row with a pending local change, deleted ones included, so the upload can send
     * them.
     */
    @Query("SELECT * FROM Client WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    List<Client> loadAll_notSynchronized(long supplierId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Client client);

    @Delete
    void delete(Client client);

    @Query("UPDATE Client SET"
            + " ordersCount = (SELECT COUNT(*) FROM Invoice WHERE " + ORDERS_OF_CLIENT + "),"
            + " ordersTotal = (SELECT TOTAL(price * count) FROM InvoiceItem WHERE invoiceId IN (SELECT id FROM Invoice WHERE " + ORDERS_OF_CLIENT + "))"
            + " WHERE supplierId = :supplierId")
    void updateStats(long supplierId, String orderType);
}
