/*
 * Reads a store's BsPage row, or null when the store has none, and writes it back: update changes
 * an existing row, and insert replaces a row with the same key.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import eu.iinvoices.beans.model.BsPage;

@Dao
public interface BsPageDAO {
    @Query("SELECT * FROM BsPage WHERE supplierId = :supplierId LIMIT 1")
    BsPage load(long supplierId);

    @Update
    void update(BsPage page);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BsPage page);
}
