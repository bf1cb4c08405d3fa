/*
 * Holds one store's settings row, tied to its store by supplierId. Room builds rows with the
 * no-argument constructor and skips the @Ignore copy constructor, which gives callers a separate
 * object whose fields can change without altering the source object.
 */
package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A store's settings; each store has one row.
 */
@Entity
public class Settings implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public long supplierId;
    public String currency;
    public boolean rounding;
    public Boolean vatAccumulation;
    public String orderEmailSubject;
    public String orderEmailBody;

    public Settings() {
    }

    /**
     * A copy of the given settings; empty settings when none are given.
     */
    @Ignore
    public Settings(Settings settings) {
        // With a null source, id stays null, so inserting the result lets Room generate a new key.
        if (settings == null) {
            return;
        }
        id = settings.id;
        supplierId = settings.supplierId;
        currency = settings.currency;
        rounding = settings.rounding;
        vatAccumulation = settings.vatAccumulation;
        orderEmailSubject = settings.orderEmailSubject;
        orderEmailBody = settings.orderEmailBody;
    }

    public boolean isRounding() {
        return rounding;
    }
}
