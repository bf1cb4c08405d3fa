package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import eu.iinvoices.beans.model.Client;
import eu.iinvoices.db.database.CRoomDatabase;

@Dao
public interface ClientDAO {
    @Query("SELECT * FROM Client WHERE serverID = :serverId LIMIT 1")
    Client findByServerId(String serverId);

    @Query("SELECT * FROM Client WHERE supplierId = :supplierId AND " + CRoomDatabase.NOT_SYNCHRONIZED)
    List<Client> loadAll_notSynchronized(long supplierId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Client client);

    @Delete
    void delete(Client client);
}
