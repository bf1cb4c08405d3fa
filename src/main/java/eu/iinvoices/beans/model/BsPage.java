package eu.iinvoices.beans.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The online store page of a store and its set-up flags.
 */
@Entity
public class BsPage {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public long supplierId;
    public boolean showStoreFirstFlow;
    public Boolean showEcommerceSetupGuide;
    public Boolean isEcommerceSetupGuideDismissed;
}
