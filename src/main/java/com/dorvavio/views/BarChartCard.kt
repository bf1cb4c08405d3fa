/*
 * Creates the card's bar chart when the card is built and adds it full width and 200 dp high,
 * which is 400 px at density 2.0.
 */
package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * The card with the statistics' bar chart.
 */
class BarChartCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {
    val barChart = BarChart(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, (200 * resources.displayMetrics.density).toInt()))
    }
}
