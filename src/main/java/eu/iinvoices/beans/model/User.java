package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The signed-in account: the single row that sign-in leaves in the database.
 */
@Entity
public class User implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String accountId;
    public String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }
}
