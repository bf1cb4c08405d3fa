package eu.iinvoices.beans.objectbox;

import io.objectbox.Property;

/**
 * ItemImageBox's properties, as ObjectBox's annotation processor would generate them (written by
 * hand for the ObjectBox stand-in in stubs/lib).
 */
public final class ItemImageBox_ {
    public static final Property<ItemImageBox> id = new Property<>(image -> image.id, (image, id) -> image.id = id);
    public static final Property<ItemImageBox> itemId = new Property<>(image -> image.itemId);
    public static final Property<ItemImageBox> position = new Property<>(image -> image.position);

    private ItemImageBox_() {
    }
}
