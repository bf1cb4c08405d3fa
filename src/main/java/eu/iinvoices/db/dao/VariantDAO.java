/*
 * Stores variant option values and finds the ones a variant names. An option id that is null
 * matches no row, so a variant with fewer options gets fewer rows.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import eu.iinvoices.beans.model.Variant;
import eu.iinvoices.db.database.CRoomDatabase;

@Dao
public interface VariantDAO {
    /** The option values that a variant names by their server ids. */
    @Query("SELECT * FROM Variant WHERE serverID IN (:option1ServerId, :option2ServerId, :option3ServerId)")
    List<Variant> findAllByOptionIds(String option1ServerId, String option2ServerId, String option3ServerId);

    /**
     * Returns the rows with pending local changes, deleted rows included, for upload.
     */
    @Query("SELECT * FROM Variant WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    List<Variant> loadAll_notSynchronized(long supplierId);

    /**
     * Replaces any row with the same key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Variant variant);

    @Query("SELECT * FROM Variant WHERE serverID = :serverId LIMIT 1")
    Variant findByServerId(String serverId);

    @Delete
    void delete(Variant variant);
}
