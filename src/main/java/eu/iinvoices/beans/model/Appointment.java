/*
 * Room row keyed by a generated local id, with its server id, owning store id and status.
 */
package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An appointment of a store.
 */
@Entity
public class Appointment {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public long supplierId;
    public String status;
}
