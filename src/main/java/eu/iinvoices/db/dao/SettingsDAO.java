/*
 * Reads a store's settings row by supplierId as a bare Settings, as SettingsAll, as LiveData or as
 * a Flowable, and writes it back. All the reads share one query, which takes the first matching
 * row.
 */
package eu.iinvoices.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import eu.iinvoices.beans.model.Settings;
import eu.iinvoices.db.database.CRoomFlowable;
import eu.iinvoices.db.database.model.SettingsAll;
import io.reactivex.Flowable;

@Dao
public abstract class SettingsDAO {
    private static final String BY_SUPPLIER = "SELECT * FROM Settings WHERE supplierId = :supplierId LIMIT 1";

    private final RoomDatabase mDatabase;

    public SettingsDAO(RoomDatabase database) {
        mDatabase = database;
    }

    @Query(BY_SUPPLIER)
    public abstract Settings findBasicBySupplierId(long supplierId);

    @Query(BY_SUPPLIER)
    public abstract SettingsAll findBySupplierId(long supplierId);

    @Query(BY_SUPPLIER)
    public abstract LiveData<Settings> findBySupplierIdLive(long supplierId);

    /**
     * Emits nothing while the store has no settings row, because CRoomFlowable drops null results.
     * It emits again after each change to the Settings table.
     */
    public Flowable<Settings> findBySupplierIdFlowable(long supplierId) {
        return CRoomFlowable.create(mDatabase, () -> findBasicBySupplierId(supplierId), "Settings");
    }

    @Update
    public abstract void update(Settings settings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(Settings settings);
}
