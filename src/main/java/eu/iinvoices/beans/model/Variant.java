package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A variant option value (such as a colour or a size); a variant names its options by serverID.
 */
@Entity
public class Variant implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public long supplierId;
    public String status;
    public String name;
}
