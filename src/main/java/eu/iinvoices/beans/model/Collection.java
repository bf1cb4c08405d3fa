package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A product category of a store; ItemCollection links it to its products.
 */
@Entity
public class Collection implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverId;
    public long supplierId;
    public String status;
    public String name;
}
