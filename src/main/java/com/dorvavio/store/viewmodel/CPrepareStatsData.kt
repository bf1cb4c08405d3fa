/*
 * Builds invoice statistics for one store screen from a fixed list of invoices and the chosen
 * client, payment status, shipping status, currency and time range. All work runs once, in the
 * constructor: the init block builds the empty graph buckets, then setDataFromInvoices filters
 * each invoice, adds its totals to month buckets and running sums, and finally resolves product
 * stats through the database. After construction the IStatsData getters only return what was
 * accumulated. Expense, overdue and per-payment-status client figures are not computed here and
 * come back as zeros or empty maps.
 */
package com.dorvavio.store.viewmodel

import android.text.TextUtils
import android.util.Log

import com.dorvavio.data.CCurrencyHolder
import com.dorvavio.enums.stats.EStatsFilterPaymentStatusType
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.util.CContainerTranslated
import com.dorvavio.util.CContainerTranslatedValue
import com.dorvavio.util.StatsUtil
import com.dorvavio.util.graph.CGraphDataBuilder
import com.dorvavio.util.graph.CGraphDataMonth
import com.dorvavio.util.graph.CGraphDataYear
import com.dorvavio.util.graph.CStatsClientHolder
import com.dorvavio.util.graph.CStatsProductHolder
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.enums.EVatPayerType
import com.talvilin.helpers.DateHelper
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.service.convertors.CConverter

import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.beans.model.ExpenseCategory
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.model.ExpenseClient
import eu.iinvoices.db.database.model.InvoiceAll

import java.util.Calendar
import java.util.Collections
import java.util.HashMap

/**
 * The whole calculation, including a database query through viewModel, runs on whichever thread
 * creates the object, so callers pay that cost at construction time.
 */
class CPrepareStatsData(
    private val clientWrp: CContainerTranslated<InvoiceClient>,
    private val paymentStatusWrp: CContainerTranslated<EPaymentStatus>,
    private val shippingStatusWrp: CContainerTranslated<EShippingStatus>,
    private val invoiceCurrencyWrp: CContainerTranslated<CCurrencyHolder>,
    private val timeWrp: CContainerTranslated<EStatsTime.IStatsTime>,
    mInvoicesReversedMonths: Boolean,
    private val invoices: List<InvoiceAll>,
    private val supplier: Supplier,
    private val settings: Settings,
    private val viewModel: CViewModelStatistics
): IStatsData {

    override fun getSelectedInvoiceCurrency() = invoiceCurrencyWrp
    /**
     * Expense currency, payment-status type, category and vendor each return a new default value
     * with an empty label on every call; only the invoice filters come from the constructor.
     */
    override fun getSelectedExpenseCurrency() = CContainerTranslatedValue(CCurrencyHolder(""), "")
    override fun getSelectedPaymentStatus() = CContainerTranslatedValue(EStatsFilterPaymentStatusType.ALL, "")
    override fun getOrderSelectedPaymentStatus() = paymentStatusWrp
    override fun getOrderSelectedShippingStatus() = shippingStatusWrp
    override fun getSelectedCategory() = CContainerTranslatedValue(ExpenseCategory(), "")
    override fun getSelectedVendor() = CContainerTranslatedValue(ExpenseClient(), "")
    override fun getSelectedClient() = clientWrp
    override fun getSelectedTime() = timeWrp

    /**
     * Overdue totals are not derived from the invoices and are always 0.0.
     */
    override fun getInvoicesOverdue() = 0.0
    override fun getInvoicesOverdueTax() = 0.0
    override fun getInvoicesOverdueTax2() = 0.0

    private var balanceAll: Double = 0.0
    private var invoicesAll: Double = 0.0
    private var invoicesPaid: Double = 0.0
    private var invoicesUnpaid: Double = 0.0
    private var expensesAll: Double = 0.0
    private var balanceAllTax: Double = 0.0
    private var invoicesAllTax: Double = 0.0
    private var invoicesPaidTax: Double = 0.0
    private var invoicesUnpaidTax: Double = 0.0
    private var expensesAllTax: Double = 0.0
    private var balanceAllTax2: Double = 0.0
    private var invoicesAllTax2: Double = 0.0
    private var invoicesPaidTax2: Double = 0.0
    private var invoicesUnpaidTax2: Double = 0.0
    private var allProfits: Double = 0.0
    private var allCosts: Double = 0.0
    /**
     * True once any invoice dates from before the start of a non-month graph; it is set before the
     * client, status and currency filters run, so filtered-out invoices can also set it.
     */
    var exceedGraphColumns: Boolean = false
    var graphData: CGraphDataBuilder = CGraphDataBuilder()
    var mMonthGraphsList: List<CGraphDataMonth> = emptyList()
    /**
     * Filled by StatsUtil.addInvoiceToClient for every invoice that passes all filters and has an
     * invoiceClient.
     */
    var clientAllInvoicesStats = HashMap<String, CStatsClientHolder>()
    /**
     * Stays empty until the last step of setDataFromInvoices copies the database-resolved product
     * stats into it.
     */
    var allProductsStats = HashMap<String, CStatsProductHolder>()

    /**
     * This block must come after the property initializers above, because Kotlin runs initializers
     * and init blocks in declaration order, and a later initializer would reset the sums to zero.
     */
    init {
        Log.d(CViewModelStatistics.TAG, "Stats Preparing data $this")

        val client = clientWrp.value
        val status: EPaymentStatus? = paymentStatusWrp.value
        val shippingStatus: EShippingStatus? = shippingStatusWrp.value
        // With no selected currency this is an empty string, which is compared against each
        // invoice's currency later.
        val currency: String = if (invoiceCurrencyWrp.value != null) invoiceCurrencyWrp.value!!.currency else ""
        if (timeWrp != null) {
            graphData = EStatsTime.prepareGraphData(timeWrp.value)
            mMonthGraphsList = graphData.months
            if (mInvoicesReversedMonths) {
                // Collections.reverse works in place on the same list that graphData.months
                // returns, so getDataByMonths also sees the reversed order.
                Collections.reverse(mMonthGraphsList)
            }
            // On a lifetime graph, invoices that fall in no month bucket still count toward the
            // totals.
            val isLifeTimeGraph: Boolean = timeWrp.value!!.type === EStatsTime.LIFETIME

            //earliest date that fits into the graph, only when the graph is not month based
            val firstInvoiceDate: Calendar? =
                if (EStatsTime.useMonthGraph(timeWrp.value!!.getType())) null else timeWrp.value!!.from()
            // For a month-based time type firstInvoiceDate is null, so no exceedGraphColumns check
            // happens.
            setDataFromInvoices(client, currency, status, shippingStatus, firstInvoiceDate, isLifeTimeGraph)
        }
    }

    /**
     * Runs one pass over invoices, where each filter skips the invoice with continue. Invoices
     * that pass add their total and both VAT sums to the overview fields, their month bucket, the
     * client stats, the product map, and the costs and profits. After the loop, the collected
     * product server IDs are looked up in the item DAO.
     */
    private fun setDataFromInvoices(
        client: InvoiceClient?, currency: String, status: EPaymentStatus?, shippingStatus: EShippingStatus?,
        minimumValidGraphDate: Calendar?, isLifeTimeGraph: Boolean,
    ) {
        // Keyed by item server ID, since its keys are passed to getBasicItemsByServerIds below.
        val allProductsStatsHashMap = hashMapOf<String, CStatsProductHolder>()

        for (invoice in invoices) {
            val invoiceCalendar = Calendar.getInstance()
            // The date used for the graph is execution if set, else delivery, else issue.
            invoiceCalendar.time = if (invoice.execution != null) {
                invoice.execution
            } else if (invoice.delivery != null) {
                invoice.delivery
            } else {
                invoice.issue
            }

            //Mark that invoice is too old to be visible on chart
            if (minimumValidGraphDate != null) {
                if (invoiceCalendar.timeInMillis < minimumValidGraphDate.timeInMillis) {
                    exceedGraphColumns = true
                }
            }
            val monthData: CGraphDataMonth? = graphData.getMonthDataForDate(invoiceCalendar)
            //Skip invoice: is not in selected graph time
            if (monthData == null && !isLifeTimeGraph) {
                continue
            }

            //Ignore invoice: is not for selected client
            val clientId = client?.clientId
            // A selected client whose clientId is -1 does not filter anything. Any other selected
            // client keeps only invoices whose invoiceClient has an equal serverClientId, and a
            // selected client with an empty serverClientId skips every invoice.
            if (client != null && (clientId == null || clientId != -1L)) {
                if (TextUtils.isEmpty(client.serverClientId)) continue
                if (invoice.invoiceClient == null) continue
                if (client.serverClientId != invoice.invoiceClient!!.serverClientId) continue
            }

            //Ignore invoice: is not for selected status
            if (paymentStatusWrp.value != EPaymentStatus.ALL) {
                // Matching is done on serverValue, so a null selected status keeps only invoices
                // whose paymentStatus is null.
                if (invoice.paymentStatus != paymentStatusWrp.value?.serverValue) {
                    continue
                }
            }

            //Ignore invoice: is not for selected shipping status
            if (shippingStatusWrp.value != EShippingStatus.ALL) {
                if (invoice.shippingStatus != shippingStatusWrp.value?.serverValue) {
                    continue
                }
            }

            //Ignore invoice: is not for selected currency
            if (currency != invoice.currency) {
                continue
            }

            // The sconto rules apply only in countries with sconto and only to invoice types other
            // than ESTIMATE. An unparsable invoiceType converts to 0.
            val applySconto = SharedValueHelper.isCountryWithSconto(supplier) &&
                    InvoiceTypeConstants.ESTIMATE.code != CConverter.toInt(invoice.invoiceType, 0)

            //Calculate invoice values
            val invoiceSum = SharedValueHelper.calculateInvoiceSum(
                invoice, settings, SharedValueHelper.isCountryWithTwoTaxes(supplier), SharedValueHelper.isCountryWithSconto(supplier)
            )

            var invoiceTotal: Double = invoiceSum.totalPrice
            var invoiceVat1: Double = invoiceSum.discountedTotalVatSum
            var invoiceVat2: Double = invoiceSum.discountedTotalVat2Sum
            // If sconto is still valid, the discounted VAT is used with the full total. If it has
            // expired but the invoice was fully paid at the discounted price, the discounted total
            // and VAT are used. Otherwise the undiscounted VAT sums are used.
            if (applySconto && invoice.skontoDays != null && invoice.skontoDays!! > 0) {
                if (DateHelper.isScontoValid(invoice.issue, invoice.skontoDays)) {
                    //Sconto not expired
                    invoiceVat1 = invoiceSum.discountedTotalVatSum
                    invoiceVat2 = invoiceSum.discountedTotalVat2Sum
                } else if (SharedValueHelper.isInvoiceWithScontoFullyPaid(invoice, invoiceSum.discountedTotalPrice)) {
                    //Sconto expired but invoice was fully paid before the date
                    invoiceVat1 = invoiceSum.discountedTotalVatSum
                    invoiceVat2 = invoiceSum.discountedTotalVat2Sum
                    invoiceTotal = invoiceSum.discountedTotalPrice
                } else {
                    //Sconto expired but invoice was not fully paid before the date
                    invoiceVat1 = invoiceSum.totalVatSum
                    invoiceVat2 = invoiceSum.totalVat2Sum
                }
            }

            // monthData is null only for lifetime graphs at this point, so those invoices skip the
            // graph but still reach the sums below.
            monthData?.addServerIdToAllInvoices(invoice.serverID)
            monthData?.incrementInvoicesAll(invoiceTotal)

            //Add invoice to clients ALL invoices stats
            invoice.invoiceClient?.let { StatsUtil.addInvoiceToClient(clientAllInvoicesStats, it, invoice, invoiceTotal, status, shippingStatus) }

            //Add invoice values to stats overview
            invoicesAll += invoiceTotal
            invoicesAllTax += invoiceVat1
            invoicesAllTax2 += invoiceVat2

            // Only invoices feed the balance here, so the balance sums always equal the invoice
            // sums.
            balanceAll += invoiceTotal
            balanceAllTax += invoiceVat1
            balanceAllTax2 += invoiceVat2

            //Add invoice items to products stats
            StatsUtil.addInvoiceItemToAllItems(
                allProductsStatsHashMap,
                invoice.invoiceItems,
                vatAccumulation = settings.vatAccumulation == true,
                isCountryWithTwoTaxes = SharedValueHelper.isCountryWithTwoTaxes(supplier),
                isVatPayer = supplier.vatPayerType != null && supplier.vatPayerType == EVatPayerType.PAYER.code
            )

            //Calculate invoice costs and profits
            val invoiceCosts = viewModel.getItemsCost(invoice.invoiceItems ?: mutableListOf())
            allCosts += invoiceCosts
            // Profit is the total minus both VAT sums and the item costs; for example, a total of
            // 120 with VAT 20, VAT2 0 and costs 50 adds 50.
            allProfits += invoiceTotal - invoiceVat1 - invoiceVat2 - invoiceCosts
        }

        //Update products stats
        val itemBasics = this.viewModel.database.daoItem().getBasicItemsByServerIds(allProductsStatsHashMap.keys.toList())
        // An empty map is passed as the third argument, so only invoice products reach
        // allProductsStats.
        StatsUtil.updateItemsToNewestVersion(allProductsStatsHashMap, allProductsStats, hashMapOf(), itemBasics)
    }

    override fun getBalanceAll(): Double {
        return balanceAll
    }

    override fun getInvoicesAll(): Double {
        return invoicesAll
    }

    override fun getInvoicesPaid(): Double {
        return invoicesPaid
    }

    override fun getInvoicesUnpaid(): Double {
        return invoicesUnpaid
    }

    override fun getExpensesAll(): Double {
        return expensesAll
    }

    override fun getBalanceAllTax(): Double {
        return balanceAllTax
    }

    override fun getInvoicesAllTax(): Double {
        return invoicesAllTax
    }

    override fun getInvoicesPaidTax(): Double {
        return invoicesPaidTax
    }

    override fun getInvoicesUnpaidTax(): Double {
        return invoicesUnpaidTax
    }

    override fun getExpensesAllTax(): Double {
        return expensesAllTax
    }

    override fun getBalanceAllTax2(): Double {
        return balanceAllTax2
    }

    override fun getInvoicesAllTax2(): Double {
        return invoicesAllTax2
    }

    override fun getInvoicesPaidTax2(): Double {
        return invoicesPaidTax2
    }

    override fun getInvoicesUnpaidTax2(): Double {
        return invoicesUnpaidTax2
    }

    override fun getSupplier(): Supplier {
        return supplier
    }

    /**
     * These are the same month objects that were filled during setDataFromInvoices, reversed if
     * mInvoicesReversedMonths was true.
     */
    override fun getDataByMonths(): MutableList<CGraphDataMonth> {
        return graphData.months
    }

    override fun getDataByYears(): MutableList<CGraphDataYear> {
        return graphData.years
    }

    override fun dataExceedGraphColumns(): Boolean {
        return exceedGraphColumns
    }

    override fun getAllClientInvoicesStats(): HashMap<String, CStatsClientHolder> {
        return clientAllInvoicesStats
    }

    /**
     * Per-payment-status client stats are not split here; each call returns a new empty map.
     */
    override fun getPaidClientInvoicesStats(): HashMap<String, CStatsClientHolder> {
        return hashMapOf()
    }

    override fun getUnpaidClientInvoicesStats(): HashMap<String, CStatsClientHolder> {
        return hashMapOf()
    }

    override fun getClientInvoiceStatsByPaymentStatus(status: EStatsFilterPaymentStatusType): HashMap<String, CStatsClientHolder> {
        return hashMapOf()
    }

    override fun getProductsStats(): HashMap<String, CStatsProductHolder> {
        return allProductsStats
    }

    override fun getServicesStats(): HashMap<String, CStatsProductHolder> {
        return HashMap()
    }

    override fun getAllCosts(): Double? = allCosts

    override fun getAllProfits(): Double? = allProfits

    override fun getExpensesUnpaid(): Double {
        return 0.0
    }

    override fun getExpensesPaid(): Double {
        return 0.0
    }

    override fun getExpensesOverdue(): Double {
        return 0.0
    }

    override fun getExpensesUnpaidTax(): Double {
        return 0.0
    }

    override fun getExpensesPaidTax(): Double {
        return 0.0
    }

    override fun getExpensesOverdueTax(): Double {
        return 0.0
    }
}
