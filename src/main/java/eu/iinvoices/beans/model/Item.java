package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A product of a store, or a variant of a product (then parentServerId names the product and the
 * option server ids name its variant options).
 */
@Entity
public class Item implements IItem, Serializable {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String serverID;
    public long supplierId;
    public String parentServerId;
    /** EItemsFilter's itemType. */
    public String type;
    /** "add", "edit" or "delete" while a local change waits for upload, else null. */
    public String status;
    public String name;
    public String barcode;
    public Double price;
    public Double vat;
    public Double vat2;
    public Double discount;
    public Double cost;
    public Double count;
    public Double stock;
    public Double minLevel;
    /** 1 when the stock of the item is tracked. */
    public int trackStock;
    public String option1ServerId;
    public String option2ServerId;
    public String option3ServerId;

    public void setTrackStock(int trackStock) {
        this.trackStock = trackStock;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBarcode() {
        return barcode;
    }

    @Override
    public String getServerID() {
        return serverID;
    }

    @Override
    public int getVariantsCount() {
        return 0;
    }

    @Override
    public List<? extends IItem> getItemVariants() {
        return null;
    }
}
