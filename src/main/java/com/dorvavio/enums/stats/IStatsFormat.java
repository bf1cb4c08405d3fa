package com.dorvavio.enums.stats;

import eu.iinvoices.beans.model.Settings;
import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.beans.model.User;

import java.util.Locale;

/**
 * How statistics amounts are written for the selected store: currency, locale, rounding and the
 * tax labels.
 */
public interface IStatsFormat {
    String getCurrencySymbol();

    Locale getSettingsInvoice();

    boolean getRounding();

    boolean isVatPayer();

    String getTaxLabel();

    String getTax2Label();

    String formatCurrency(double value);

    /** A chart value (a float) written as an amount. */
    default String formatCurrency(float value) {
        return formatCurrency((double) value);
    }

    Settings getSettings();

    Supplier getSupplier();

    User getUser();
}
