/*
 * Reads and writes products and their variants, which share the Item table; a row with a parent
 * server id is a variant. Product lists keep only top-level, active rows. They come as LiveData or
 * as a CRoomFlowable that re-queries when items or collections change. The RoomDatabase from the
 * constructor is needed only for that Flowable.
 */
package eu.iinvoices.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

import eu.iinvoices.beans.model.Item;
import eu.iinvoices.db.database.CRoomDatabase;
import eu.iinvoices.db.database.CRoomFlowable;
import eu.iinvoices.db.database.model.ItemAll;
import io.reactivex.Flowable;

@Dao
public abstract class ItemDAO {
    /**
     * Both a null and an empty parent server id count as a top-level product.
     */
    private static final String TOP_LEVEL = "(parentServerId IS NULL OR parentServerId = '')";
    /** A store's active products of one type (variants come with them), by name; a pattern keeps names LIKE it. */
    private static final String ACTIVE_PRODUCTS = "SELECT * FROM Item WHERE supplierId = :supplierId AND type = :itemType AND "
            + TOP_LEVEL + " AND " + CRoomDatabase.ACTIVE + " AND (:pattern IS NULL OR name LIKE :pattern) ORDER BY name";

    private final RoomDatabase mDatabase;

    public ItemDAO(RoomDatabase database) {
        mDatabase = database;
    }

    @Query("SELECT * FROM Item WHERE serverID = :serverId LIMIT 1")
    public abstract Item findByServerId(String serverId);

    /**
     * ItemAll loads related rows in further queries, and the transaction keeps them consistent
     * with the item.
     */
    @Transaction
    @Query("SELECT * FROM Item WHERE serverID = :serverId LIMIT 1")
    public abstract ItemAll findAllByServerId(String serverId);

    /** The product or variant with the local id, with its variants; null while there is none. */
    @Transaction
    @Query("SELECT * FROM Item WHERE id = :id")
    public abstract LiveData<ItemAll> findAllByIdLive(long id);

    /** The store's active product or variant that has the barcode. */
    @Transaction
    @Query("SELECT * FROM Item WHERE barcode = :barcode AND supplierId = :supplierId AND " + CRoomDatabase.ACTIVE + " LIMIT 1")
    public abstract ItemAll findByBarcode(String barcode, long supplierId);

    /**
     * Returns only the rows that exist; server ids with no row are skipped. The result is not
     * necessarily in the list's order.
     */
    @Query("SELECT * FROM Item WHERE serverID IN (:serverIds)")
    public abstract List<Item> getBasicItemsByServerIds(List<String> serverIds);

    @Transaction
    @Query(ACTIVE_PRODUCTS)
    public abstract LiveData<List<ItemAll>> loadAll_active_products_live(long supplierId, String pattern, String itemType);

    @Transaction
    @Query(ACTIVE_PRODUCTS)
    abstract List<ItemAll> loadAll_active_products(long supplierId, String pattern, String itemType);

    /**
     * ItemCollection and Collection are watched too, so changes to collection rows also re-run the
     * query.
     */
    public Flowable<List<ItemAll>> loadAll_active_products_flow(long supplierId, String pattern, String itemType) {
        return CRoomFlowable.create(mDatabase, () -> loadAll_active_products(supplierId, pattern, itemType),
                "Item", "ItemCollection", "Collection");
    }

    /** Active products and variants of the store whose stock is tracked. */
    @Query("SELECT COUNT(*) FROM Item WHERE supplierId = :supplierId AND trackStock = 1 AND " + CRoomDatabase.ACTIVE)
    public abstract LiveData<Integer> getItemsCountWithStockTrackerOnLive(long supplierId);

    /**
     * Counts products only, unlike the stock count above, which also counts variants.
     */
    @Query("SELECT COUNT(*) FROM Item WHERE supplierId = :supplierId AND " + TOP_LEVEL + " AND " + CRoomDatabase.ACTIVE)
    public abstract int loadAllProductsCount(long supplierId);

    @Transaction
    @Query("SELECT * FROM Item WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    public abstract List<ItemAll> loadAll_notSynchronized(long supplierId);

    @Update
    abstract void update(List<Item> items);

    /**
     * update takes a List<Item>, and a List<? extends Item> cannot be passed as one. The shallow
     * copy bridges the two types.
     */
    public void updateSuspend(List<? extends Item> items) {
        update(new ArrayList<>(items));
    }

    /**
     * Replaces any row with the same key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(Item item);

    @Delete
    public abstract void delete(Item item);

    /** The store's products and variants. */
    @Query("SELECT * FROM Item WHERE supplierId = :supplierId")
    public abstract List<Item> loadAll(long supplierId);
}
