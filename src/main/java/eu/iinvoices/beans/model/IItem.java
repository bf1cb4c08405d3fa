package eu.iinvoices.beans.model;

import java.util.List;

/**
 * A product or one of its variants, as the product pickers list them.
 */
public interface IItem {
    String getName();

    String getBarcode();

    String getServerID();

    int getVariantsCount();

    List<? extends IItem> getItemVariants();
}
