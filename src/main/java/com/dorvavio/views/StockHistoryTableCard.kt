package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.dorvavio.R
import com.dorvavio.util.graph.CStatsProductHolder
import java.text.NumberFormat

/**
 * Stock movements, one row each (date, product, quantity), as loaded so far, with a button that
 * loads the next page while there may be one.
 */
class StockHistoryTableCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {
    private var dataCount = 0

    /** Shows [products] (the movements loaded so far, [pageSize] a page); [loadMore] offers the next page. */
    fun setProductTableData(pageSize: Int, loadMore: Boolean, products: ArrayList<CStatsProductHolder>, onItemClick: (String) -> Unit, onLoadMore: () -> Unit) {
        removeAllViews()
        val number = NumberFormat.getNumberInstance()
        addRow(context.getString(R.string.STATS_DATE), context.getString(R.string.STATS_PRODUCT), context.getString(R.string.STATS_QUANTITY))
        products.forEach { movement ->
            addRow(movement.date ?: "", listOfNotNull(movement.itemName, movement.variantName).joinToString(" "), number.format(movement.itemCount),
                onClick = movement.itemServerId?.let { serverId -> { onItemClick(serverId) } })
        }
        dataCount = products.size
        addView(Button(context).also {
            it.text = context.getString(R.string.STATS_LOAD_MORE)
            it.visibility = if (loadMore) View.VISIBLE else View.GONE
            it.setOnClickListener { onLoadMore() }
        })
    }

    /** The number of movements shown. */
    fun getDataCount(): Int = dataCount
}
