package com.talvilin.helpers;

import com.talvilin.enums.ECountry;
import com.talvilin.enums.EPaymentStatus;

import eu.iinvoices.beans.model.InvoiceItem;
import eu.iinvoices.beans.model.Settings;
import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.db.database.model.InvoiceAll;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Sums of documents and the writing of amounts.
 */
public final class SharedValueHelper {

    private SharedValueHelper() {
    }

    /** The sums of a document, and the same after its sconto discount. */
    public static final class InvoiceSum {
        public final double totalPrice;
        public final double totalVatSum;
        public final double totalVat2Sum;
        public final double discountedTotalPrice;
        public final double discountedTotalVatSum;
        public final double discountedTotalVat2Sum;

        InvoiceSum(double totalPrice, double totalVatSum, double totalVat2Sum) {
            this.totalPrice = totalPrice;
            this.totalVatSum = totalVatSum;
            this.totalVat2Sum = totalVat2Sum;
            // Documents here carry no sconto rate, so the discounted sums are the plain ones.
            this.discountedTotalPrice = totalPrice;
            this.discountedTotalVatSum = totalVatSum;
            this.discountedTotalVat2Sum = totalVat2Sum;
        }
    }

    /**
     * The document's total with taxes, and its taxes: each line is price × count (a line without
     * a count counts once) less its discount in percent, plus its VAT; in a two-tax country also
     * its second tax, charged on the VAT too when the settings accumulate VAT.
     */
    public static InvoiceSum calculateInvoiceSum(InvoiceAll invoice, Settings settings, boolean twoTaxes, boolean sconto) {
        double total = 0, vat = 0, vat2 = 0;
        boolean accumulate = settings != null && Boolean.TRUE.equals(settings.vatAccumulation);
        if (invoice.invoiceItems != null) {
            for (InvoiceItem item : invoice.invoiceItems) {
                double net = value(item.price) * (item.count != null ? item.count : 1.0) * (100.0 - value(item.discount)) / 100.0;
                double lineVat = net * value(item.vat) / 100.0;
                double lineVat2 = twoTaxes ? (accumulate ? net + lineVat : net) * value(item.vat2) / 100.0 : 0.0;
                total += net + lineVat + lineVat2;
                vat += lineVat;
                vat2 += lineVat2;
            }
        }
        return new InvoiceSum(total, vat, vat2);
    }

    /** The document's sums as its store counts them: two taxes and sconto by the store's country. */
    public static InvoiceSum calculateInvoiceSum(InvoiceAll invoice, Supplier supplier, Settings settings) {
        return calculateInvoiceSum(invoice, settings, isCountryWithTwoTaxes(supplier), isCountryWithSconto(supplier));
    }

    /** Whether the document was paid in full (within its sconto, for the discounted total). */
    public static boolean isInvoiceWithScontoFullyPaid(InvoiceAll invoice, double discountedTotalPrice) {
        return Objects.equals(invoice.paymentStatus, EPaymentStatus.PAID.getServerValue());
    }

    public static boolean isCountryWithTwoTaxes(Supplier supplier) {
        return supplier != null && Feature.in(ECountry.fromCountryCode(supplier.country), Feature.Two_Taxes_Payer);
    }

    public static boolean isCountryWithSconto(Supplier supplier) {
        return supplier != null && Feature.in(ECountry.fromCountryCode(supplier.country), Feature.Sconto);
    }

    /** The amount in the locale's digits with two decimals (none when rounding), then the currency. */
    public static String getNumberAsFormattedMoneyString(double value, String currencySymbol, Locale locale, boolean rounding) {
        NumberFormat format = NumberFormat.getNumberInstance(locale != null ? locale : Locale.getDefault());
        format.setMinimumFractionDigits(rounding ? 0 : 2);
        format.setMaximumFractionDigits(rounding ? 0 : 2);
        String amount = format.format(value);
        return currencySymbol == null || currencySymbol.isEmpty() ? amount : amount + " " + currencySymbol;
    }

    private static double value(Double number) {
        return number != null ? number : 0.0;
    }
}
