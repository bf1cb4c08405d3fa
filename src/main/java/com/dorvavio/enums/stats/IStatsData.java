/*
 * Supplies the numbers a statistics screen shows for one store under the current filters, with
 * each filter held as a CContainerTranslated. The figure enums read their table amounts and taxes
 * from the sum getters. EStatsType.setDataForGraph checks dataExceedGraphColumns before it builds
 * bars from the month list or the year list.
 */
package com.dorvavio.enums.stats;

import com.dorvavio.data.CCurrencyHolder;
import com.dorvavio.util.CContainerTranslated;
import com.dorvavio.util.graph.CGraphDataMonth;
import com.dorvavio.util.graph.CGraphDataYear;
import com.dorvavio.util.graph.CStatsClientHolder;
import com.dorvavio.util.graph.CStatsProductHolder;
import com.talvilin.enums.EPaymentStatus;
import com.talvilin.enums.EShippingStatus;

import eu.iinvoices.beans.model.ExpenseCategory;
import eu.iinvoices.beans.model.InvoiceClient;
import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.db.database.model.ExpenseClient;

import java.util.HashMap;
import java.util.List;

/**
 * The statistics of a store for the selected filters: sums with their taxes, the data by month
 * and year, and the figures per client and per product (keyed by server id).
 */
public interface IStatsData {
    CContainerTranslated<CCurrencyHolder> getSelectedInvoiceCurrency();

    CContainerTranslated<CCurrencyHolder> getSelectedExpenseCurrency();

    /** Its value is an {@link EStatsFilterPaymentStatusType}. */
    CContainerTranslated<?> getSelectedPaymentStatus();

    CContainerTranslated<EPaymentStatus> getOrderSelectedPaymentStatus();

    CContainerTranslated<EShippingStatus> getOrderSelectedShippingStatus();

    CContainerTranslated<ExpenseCategory> getSelectedCategory();

    CContainerTranslated<ExpenseClient> getSelectedVendor();

    CContainerTranslated<InvoiceClient> getSelectedClient();

    CContainerTranslated<EStatsTime.IStatsTime> getSelectedTime();

    double getInvoicesOverdue();

    double getInvoicesOverdueTax();

    double getInvoicesOverdueTax2();

    double getBalanceAll();

    /**
     * The amount charted for orders, also read by EStatsValuesInvoice.ALL.
     */
    double getInvoicesAll();

    double getInvoicesPaid();

    double getInvoicesUnpaid();

    double getExpensesAll();

    double getBalanceAllTax();

    double getInvoicesAllTax();

    double getInvoicesPaidTax();

    double getInvoicesUnpaidTax();

    /**
     * Expenses have a single tax here; EStatsValuesExpense reports 0.0 as their second tax.
     */
    double getExpensesAllTax();

    double getBalanceAllTax2();

    double getInvoicesAllTax2();

    double getInvoicesPaidTax2();

    double getInvoicesUnpaidTax2();

    double getExpensesUnpaid();

    double getExpensesPaid();

    double getExpensesOverdue();

    double getExpensesUnpaidTax();

    double getExpensesPaidTax();

    double getExpensesOverdueTax();

    Supplier getSupplier();

    /**
     * setDataForGraph reads each entry's calendar month; for a quarterly chart, months 0 to 2 sum
     * into the first bar, 3 to 5 into the second, and so on.
     */
    List<CGraphDataMonth> getDataByMonths();

    /**
     * Charted instead of the months for a period that is not charted by month, which is LIFETIME.
     */
    List<CGraphDataYear> getDataByYears();

    /**
     * When true, setDataForGraph clears the chart and shows the no-data text instead of bars.
     */
    boolean dataExceedGraphColumns();

    HashMap<String, CStatsClientHolder> getAllClientInvoicesStats();

    HashMap<String, CStatsClientHolder> getPaidClientInvoicesStats();

    HashMap<String, CStatsClientHolder> getUnpaidClientInvoicesStats();

    HashMap<String, CStatsClientHolder> getClientInvoiceStatsByPaymentStatus(EStatsFilterPaymentStatusType status);

    HashMap<String, CStatsProductHolder> getProductsStats();

    HashMap<String, CStatsProductHolder> getServicesStats();

    Double getAllCosts();

    Double getAllProfits();
}
