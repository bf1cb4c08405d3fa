/*
 * Room loads an Item row together with its variants, the rows whose parentServerId equals this
 * item's serverID, and with its collections, joined through ItemCollection rows. The two overrides
 * let code written against Item read those loaded variants.
 */
package eu.iinvoices.db.database.model;

import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

import eu.iinvoices.beans.model.Collection;
import eu.iinvoices.beans.model.Item;
import eu.iinvoices.beans.model.ItemCollection;

/**
 * A product with its variants and the collections it is in.
 */
public class ItemAll extends Item {
    @Relation(parentColumn = "serverID", entityColumn = "parentServerId")
    public List<Item> variants;
    @Relation(parentColumn = "serverID", entityColumn = "serverId",
            associateBy = @Junction(value = ItemCollection.class, parentColumn = "itemServerId", entityColumn = "collectionServerId"))
    public List<Collection> collections;

    @Override
    public int getVariantsCount() {
        // An unloaded relation leaves the list null, which counts as 0 variants.
        return variants != null ? variants.size() : 0;
    }

    @Override
    public List<Item> getItemVariants() {
        return variants;
    }
}
