/*
 * Reads the first User row, or null when the table is empty, and inserts or replaces a row by its
 * key.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import eu.iinvoices.beans.model.User;

@Dao
public interface UserDAO {
    /** The signed-in account. */
    @Query("SELECT * FROM User LIMIT 1")
    User load();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(User user);
}
