package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.dorvavio.R
import com.dorvavio.enums.stats.EStatsFilterPaymentStatusType
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.util.graph.CGraphDataMonth
import com.dorvavio.util.graph.CStatsProductHolder
import com.talvilin.helpers.DateHelper
import java.text.NumberFormat
import java.util.Calendar

/**
 * A table of three columns under their headers: orders by month or quarter (with an export of
 * the orders listed), top clients, or products.
 */
class StatsTableCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {
    private var headers = arrayOf("", "", "")

    fun setHeaders(first: String, second: String, third: String) {
        headers = arrayOf(first, second, third)
    }

    /**
     * One row per month (or per quarter) with its number of orders of the payment status and
     * their total, then the export button, which hands on the server ids of the orders listed.
     */
    fun setTableData(months: List<CGraphDataMonth>, format: IStatsFormat, paymentStatus: EStatsFilterPaymentStatusType?, isMonthly: Boolean,
                     onExport: (List<String>) -> Unit) {
        showHeaders()
        val periods = months.groupBy { if (isMonthly) it.calendar.get(Calendar.MONTH) else it.calendar.get(Calendar.MONTH) / 3 }
        periods.forEach { (period, periodMonths) ->
            val count = periodMonths.sumOf {
                when (paymentStatus) {
                    EStatsFilterPaymentStatusType.PAID -> it.invoicesPaidCount
                    EStatsFilterPaymentStatusType.UNPAID -> it.invoicesUnpaidCount
                    else -> it.invoicesAllCount
                }
            }
            val label = if (isMonthly) DateHelper.getFormatterMonth().format(periodMonths[0].calendar.time) else "Q${period + 1}"
            addRow(label, count.toString(), format.formatCurrency(periodMonths.sumOf { it.invoicesAll }))
        }
        val ids = months.flatMap { it.allInvoicesServerIds }
        addView(Button(context).also {
            it.text = context.getString(R.string.STATS_EXPORT)
            it.setOnClickListener { onExport(ids) }
        })
    }

    /** The clients by their total, highest first; tapping one hands on its server id. */
    fun setEcommerceClientTableData(data: IStatsData, format: IStatsFormat, onClick: (String) -> Unit) {
        showHeaders()
        data.allClientInvoicesStats.values.sortedByDescending { it.invoicesSum }.forEach { client ->
            addRow(client.clientName ?: "", client.invoicesCount.toString(), format.formatCurrency(client.invoicesSum),
                onClick = client.clientServerId?.let { serverId -> { onClick(serverId) } })
        }
    }

    /** The products by their amount, highest first; tapping one hands on its server id. */
    fun setProductTableData(formatType: IStatsFormat, products: HashMap<String, CStatsProductHolder>, onItemClick: (String) -> Unit) {
        showHeaders()
        products.values.sortedByDescending { it.itemAmount }.forEach { product ->
            addRow(listOfNotNull(product.itemName, product.variantName).joinToString(" "), NumberFormat.getNumberInstance().format(product.itemCount),
                formatType.formatCurrency(product.itemAmount), onClick = product.itemServerId?.let { serverId -> { onItemClick(serverId) } })
        }
    }

    private fun showHeaders() {
        removeAllViews()
        addRow(*headers)
    }
}
