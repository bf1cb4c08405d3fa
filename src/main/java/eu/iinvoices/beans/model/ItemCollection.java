package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Puts a product (by serverID) into a collection (by serverId).
 */
@Entity
public class ItemCollection {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String itemServerId;
    public String collectionServerId;
}
