/*
 * Two-column rows, costs then profit, are created empty when the card is built. setLabels fills
 * the wider left column and setTotals the right one, so either may be called first.
 */
package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dorvavio.enums.stats.IStatsFormat

/**
 * The card with the total costs and the profit.
 */
class StatsCostCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {
    private val costsRow = addRow("", "")
    private val profitRow = addRow("", "")

    /**
     * A null amount shows as a currency zero.
     */
    fun setTotals(format: IStatsFormat, costs: Double?, profits: Double?) {
        (costsRow.getChildAt(1) as TextView).text = format.formatCurrency(costs ?: 0.0)
        (profitRow.getChildAt(1) as TextView).text = format.formatCurrency(profits ?: 0.0)
    }

    fun setLabels(costsLabel: String, profitLabel: String) {
        (costsRow.getChildAt(0) as TextView).text = costsLabel
        (profitRow.getChildAt(0) as TextView).text = profitLabel
    }
}
