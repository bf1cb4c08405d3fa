/*
 * Stores collections and the links between products and collections, and lists the collections
 * with pending local changes for upload.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import eu.iinvoices.beans.model.Collection;
import eu.iinvoices.beans.model.ItemCollection;
import eu.iinvoices.db.database.CRoomDatabase;

@Dao
public interface CollectionDAO {
    @Query("SELECT * FROM Collection WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    List<Collection> loadAll_notSynchronized(long supplierId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Collection collection);

    /**
     * The entity's only key is its generated id. Inserting a link with a null id therefore adds a
     * new row, even for a pair that is already linked.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ItemCollection itemCollection);

    @Query("SELECT * FROM Collection WHERE serverId = :serverId LIMIT 1")
    Collection findByServerId(String serverId);

    /**
     * Matches the collection row by its primary key.
     */
    @Delete
    void delete(Collection collection);

    /** Takes the product out of all its collections. */
    @Query("DELETE FROM ItemCollection WHERE itemServerId = :itemServerId")
    void deleteItemCollections(String itemServerId);
}
