package eu.iinvoices.beans.objectbox;

import io.objectbox.BoxStoreBuilder;

/**
 * The store's model, as ObjectBox's annotation processor would generate it (written by hand for
 * the ObjectBox stand-in in stubs/lib).
 */
public final class MyObjectBox {
    private MyObjectBox() {
    }

    public static BoxStoreBuilder builder() {
        return new BoxStoreBuilder().entity(ItemImageBox.class, ItemImageBox_.id);
    }
}
