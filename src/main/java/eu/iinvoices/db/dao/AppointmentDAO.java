/*
 * Looks up a single appointment by its server id, and returns null when no row has that id.
 */
package eu.iinvoices.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import eu.iinvoices.beans.model.Appointment;

@Dao
public interface AppointmentDAO {
    @Query("SELECT * FROM Appointment WHERE serverID = :serverId LIMIT 1")
    Appointment findByServerId(String serverId);
}
