package eu.iinvoices.beans.objectbox;

import java.io.Serializable;

/**
 * An image of a product (Item.id), kept in ObjectBox: a url or the image itself as a string.
 * Images of one product are shown by position.
 */
public class ItemImageBox implements Serializable {
    public long id;
    public long itemId;
    public int position;
    public String url;
    public String imageString;
}
