package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dorvavio.enums.stats.EStatsType
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.util.graph.CStatsProductHolder
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import java.text.NumberFormat

/**
 * The card on top of the statistics: the orders' total with its taxes, or the first of the top
 * clients or top products.
 */
class StatsOverviewCard(context: Context, attrs: AttributeSet? = null) : StatsTotalsCard(context, attrs) {
    private val top = LinearLayout(context).also {
        it.orientation = VERTICAL
        addView(it)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    /** Shows the totals for orders and the top list for the other types. */
    fun toggleEcommerceViews(statsType: EStatsType) {
        val totals = statsType == EStatsType.INVOICES
        total.visibility = if (totals) View.VISIBLE else View.GONE
        top.visibility = if (totals) View.GONE else View.VISIBLE
        if (!totals) {
            setVatVisibility(false)
            setVat2Visibility(false)
        }
    }

    fun setTotalSum(text: String, @ColorRes textColor: Int) {
        total.text = text
        total.setTextColor(ContextCompat.getColor(context, textColor))
    }

    /**
     * The clients with the highest totals, each with its number of orders (the data holds only
     * the orders of the statuses filtered).
     */
    fun setEcommerceClientTableData(data: IStatsData, paymentStatus: EPaymentStatus?, shippingStatus: EShippingStatus?) {
        top.removeAllViews()
        data.allClientInvoicesStats.values.sortedByDescending { it.invoicesSum }.take(TOP_COUNT).forEach {
            addText("${it.clientName ?: ""} (${it.invoicesCount})", top)
        }
    }

    /** The products with the highest amounts, each with its quantity. */
    fun setItemsTableData(data: IStatsData, products: HashMap<String, CStatsProductHolder>) {
        top.removeAllViews()
        products.values.sortedByDescending { it.itemAmount }.take(TOP_COUNT).forEach {
            addText("${it.itemName ?: ""} (${NumberFormat.getNumberInstance().format(it.itemCount)})", top)
        }
    }

    private companion object {
        const val TOP_COUNT = 3
    }
}
