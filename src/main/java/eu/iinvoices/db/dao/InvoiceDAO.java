/*
 * Reads and writes documents together with their client, store copy, lines and payments. Lookups
 * by server id return either the bare row or an InvoiceAll with its parts. Order lists come as
 * LiveData or as a Flowable built with CRoomFlowable, which needs the RoomDatabase passed to the
 * constructor. Deletion goes through deleteParts and delete, which remove child rows before the
 * document row inside one transaction.
 */
package eu.iinvoices.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import eu.iinvoices.InvoiceTypeConstants;
import eu.iinvoices.beans.model.Invoice;
import eu.iinvoices.beans.model.InvoiceClient;
import eu.iinvoices.beans.model.InvoiceItem;
import eu.iinvoices.beans.model.InvoiceSupplier;
import eu.iinvoices.db.database.CRoomDatabase;
import eu.iinvoices.db.database.CRoomFlowable;
import eu.iinvoices.db.database.model.InvoiceAll;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public abstract class InvoiceDAO {
    /** A store's active documents of one type, newest first; a client pattern keeps those whose client's company is LIKE it. */
    private static final String ACTIVE = "SELECT * FROM Invoice WHERE supplierId = :supplierId AND invoiceType = :invoiceType AND "
            + CRoomDatabase.ACTIVE + " AND (:clientPattern IS NULL OR id IN (SELECT invoiceId FROM InvoiceClient WHERE company LIKE :clientPattern))"
            + " ORDER BY issue DESC";
    /**
     * invoiceType is bound as a String, so the order code is turned into text once here.
     */
    private static final String ORDER = String.valueOf(InvoiceTypeConstants.ORDER.code);

    private final RoomDatabase mDatabase;

    public InvoiceDAO(RoomDatabase database) {
        mDatabase = database;
    }

    @Query("SELECT * FROM Invoice WHERE serverID = :serverId LIMIT 1")
    public abstract Invoice findByServerId(String serverId);

    /**
     * InvoiceAll is filled by more than one query, so the transaction keeps the document and its
     * parts consistent.
     */
    @Transaction
    @Query("SELECT * FROM Invoice WHERE serverID = :serverId LIMIT 1")
    public abstract InvoiceAll findAllByServerId(String serverId);

    /** Emits the document when it is stored here, else completes empty. */
    public Maybe<InvoiceAll> findAllByServerIdMaybe(String serverId) {
        // The lookup runs on each subscription, on the subscriber's thread. A null result makes
        // the Maybe complete without a value.
        return Maybe.fromCallable(() -> findAllByServerId(serverId));
    }

    @Transaction
    @Query(ACTIVE)
    abstract LiveData<List<InvoiceAll>> loadAll_activeLive(long supplierId, String invoiceType, String clientPattern);

    @Transaction
    @Query(ACTIVE)
    abstract List<InvoiceAll> loadAll_active(long supplierId, String invoiceType, String clientPattern);

    public LiveData<List<InvoiceAll>> loadAllOrders_activeLive(long supplierId, String clientPattern) {
        return loadAll_activeLive(supplierId, ORDER, clientPattern);
    }

    /**
     * Re-runs the order query whenever any of the four tables changes. An edit to a document's
     * client, store copy or lines therefore also refreshes the list.
     */
    public Flowable<List<InvoiceAll>> loadAllOrders_activeFlow(long supplierId, String clientPattern) {
        return CRoomFlowable.create(mDatabase, () -> loadAll_active(supplierId, ORDER, clientPattern),
                "Invoice", "InvoiceClient", "InvoiceSupplier", "InvoiceItem");
    }

    /**
     * Includes rows marked 'delete', which the ACTIVE queries leave out.
     */
    @Transaction
    @Query("SELECT * FROM Invoice WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    public abstract List<InvoiceAll> loadAll_notSynchronized(long supplierId);

    @Update
    public abstract void update(Invoice invoice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(Invoice invoice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(InvoiceClient client);

    /**
     * All lines go in one call, and a line with an existing key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<InvoiceItem> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(InvoiceSupplier supplier);

    /**
     * Returns null when no document has this local id.
     */
    @Query("SELECT * FROM Invoice WHERE id = :id")
    public abstract Invoice findById(long id);

    @Query("DELETE FROM InvoiceItem WHERE invoiceId = :invoiceId")
    public abstract void deleteItems(long invoiceId);

    @Query("DELETE FROM InvoiceClient WHERE invoiceId = :invoiceId")
    abstract void deleteClient(long invoiceId);

    @Query("DELETE FROM InvoiceSupplier WHERE invoiceId = :invoiceId")
    abstract void deleteSupplier(long invoiceId);

    @Query("DELETE FROM InvoicePayment WHERE invoiceId = :invoiceId")
    abstract void deletePayments(long invoiceId);

    @Query("DELETE FROM Invoice WHERE id = :id")
    abstract void deleteInvoice(long id);

    /** Deletes the document's client, store and lines. */
    @Transaction
    public void deleteParts(long invoiceId) {
        // Payments and the document row are left alone. A document's client, store copy and lines
        // can therefore be rewritten without losing its payments.
        deleteItems(invoiceId);
        deleteClient(invoiceId);
        deleteSupplier(invoiceId);
    }

    /** Deletes the document with its parts and payments. */
    @Transaction
    public void delete(long invoiceId) {
        // Child rows go first and the document row last. The nested deleteParts joins this
        // transaction, so a failure rolls back every step.
        deleteParts(invoiceId);
        deletePayments(invoiceId);
        deleteInvoice(invoiceId);
    }
}
