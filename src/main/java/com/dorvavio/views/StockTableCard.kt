/*
 * Rebuilds the whole table on each setProductTableData call: a header row, then one row per
 * product.
 */
package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import com.dorvavio.R
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.util.graph.CStatsProductHolder
import java.text.NumberFormat

/**
 * The products low on stock: each with its stock and its minimum level, by name.
 */
class StockTableCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {

    fun setProductTableData(formatType: IStatsFormat, products: HashMap<String, CStatsProductHolder>, onItemClick: (String) -> Unit) {
        // Clears the earlier rows so repeated calls do not stack tables.
        removeAllViews()
        val number = NumberFormat.getNumberInstance()
        addRow(context.getString(R.string.STATS_PRODUCT), context.getString(R.string.STATS_STOCK), context.getString(R.string.STATS_MIN_LEVEL))
        // Sorts by the name and variant name joined with a space, the same text the first column
        // shows. The comparison is case-sensitive, so "apple" sorts after "Zebra". A missing
        // minimum level shows as 0, and a row is tappable only when its product has a server id.
        products.values.sortedBy { listOfNotNull(it.itemName, it.variantName).joinToString(" ") }.forEach { product ->
            addRow(listOfNotNull(product.itemName, product.variantName).joinToString(" "), number.format(product.itemCount),
                number.format(product.itemMinLevel ?: 0.0), onClick = product.itemServerId?.let { serverId -> { onItemClick(serverId) } })
        }
    }
}
