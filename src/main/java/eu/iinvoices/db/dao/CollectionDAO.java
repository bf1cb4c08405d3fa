package eu.iinvoices.db.dao;

import androidx.room.Dao;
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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ItemCollection itemCollection);
}
