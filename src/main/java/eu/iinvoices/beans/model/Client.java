package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A client of a store.
 */
@Entity
public class Client implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public long supplierId;
    public String status;
    public String company;
    /** The client's active orders in the store and their total (ClientStatsHelper). */
    public int ordersCount;
    public double ordersTotal;
}
