/*
 * Reads and writes stores. It also removes the stores that were never saved to the server,
 * together with all their data in the Room tables and in the ObjectBox image store. A store counts
 * as unsaved when its serverID is null or empty, and the other tables reach it through their
 * supplierId.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.beans.objectbox.ItemImageBox;
import eu.iinvoices.beans.objectbox.ItemImageBox_;
import eu.iinvoices.db.database.CRoomDatabase;
import eu.iinvoices.db.database.CRoomFlowable;
import eu.iinvoices.db.database.model.SupplierAll;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.reactivex.Flowable;

@Dao
public abstract class SupplierDAO {
    /**
     * Treats both a null and an empty serverID as not yet saved.
     */
    private static final String NOT_SAVED = "serverID IS NULL OR serverID = ''";
    private static final String OF_NOT_SAVED = "supplierId IN (SELECT id FROM Supplier WHERE " + NOT_SAVED + ")";

    private final RoomDatabase mDatabase;

    public SupplierDAO(RoomDatabase database) {
        mDatabase = database;
    }

    @Query("SELECT * FROM Supplier WHERE id = :id")
    public abstract Supplier findById(long id);

    @Query("SELECT * FROM Supplier WHERE id = :id")
    public abstract SupplierAll findByIdAll(long id);

    @Query("SELECT * FROM Supplier WHERE serverID = :serverId LIMIT 1")
    public abstract Supplier findByServerId(String serverId);

    /** The first active store, the one selected when no valid store is. */
    @Query("SELECT * FROM Supplier WHERE " + CRoomDatabase.ACTIVE + " ORDER BY id LIMIT 1")
    public abstract Supplier findFirstActive();

    /**
     * Returns SupplierAll rows for the active stores, lowest local id first.
     */
    @Query("SELECT * FROM Supplier WHERE " + CRoomDatabase.ACTIVE + " ORDER BY id")
    public abstract List<SupplierAll> loadAll_active();

    /** Stores added or deleted here and not uploaded yet. */
    @Query("SELECT * FROM Supplier WHERE status IN ('add', 'delete')")
    public abstract List<Supplier> loadAll_deletedOrAdded();

    /**
     * Emits nothing while no store has this id, since CRoomFlowable drops null results.
     */
    public Flowable<Supplier> findByIdFlowable(long id) {
        return CRoomFlowable.create(mDatabase, () -> findById(id), "Supplier");
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(Supplier supplier);

    @Update
    public abstract void update(Supplier supplier);

    @Delete
    public abstract void delete(Supplier supplier);

    /**
     * Returns the local ids of every product and variant of the unsaved stores, used to find their
     * ObjectBox images.
     */
    @Query("SELECT id FROM Item WHERE " + OF_NOT_SAVED)
    abstract List<Long> loadItemIdsOfNotSavedSuppliers();

    /**
     * Deletes the stores that were never saved to the server (no serverID), with everything that
     * belongs to them: their rows in every table and their products' images.
     */
    public void deleteNotSavedSuppliersWithDependencies(CRoomDatabase database, BoxStore boxStore) {
        // Images are removed first, while the Item rows that give their product ids still exist.
        // This step runs outside the Room transaction.
        Box<ItemImageBox> images = boxStore.boxFor(ItemImageBox.class);
        for (long itemId : loadItemIdsOfNotSavedSuppliers()) {
            images.query().equal(ItemImageBox_.itemId, itemId).build().remove();
        }
        database.runInTransaction(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            // Document child rows go before the Invoice rows, because their subquery finds the
            // documents through Invoice.
            for (String table : new String[]{"InvoiceItem", "InvoiceClient", "InvoiceSupplier", "InvoicePayment"}) {
                db.execSQL("DELETE FROM " + table + " WHERE invoiceId IN (SELECT id FROM Invoice WHERE " + OF_NOT_SAVED + ")");
            }
            // Links are found through the products' serverIDs, so they must go before the Item
            // rows.
            db.execSQL("DELETE FROM ItemCollection WHERE itemServerId IN (SELECT serverID FROM Item WHERE " + OF_NOT_SAVED + ")");
            for (String table : new String[]{"Settings", "Item", "Variant", "Collection", "Client", "Invoice", "Appointment", "BsPage"}) {
                db.execSQL("DELETE FROM " + table + " WHERE " + OF_NOT_SAVED);
            }
            // Supplier rows go last, because every OF_NOT_SAVED subquery above reads them to find
            // the unsaved stores' ids.
            db.execSQL("DELETE FROM Supplier WHERE " + NOT_SAVED);
        });
    }
}
