package com.dorvavio.enums.stats

import android.content.Context
import android.util.Pair
import androidx.core.content.ContextCompat
import com.dorvavio.R
import com.dorvavio.util.graph.CBarChartRendererRounded
import com.talvilin.enums.EFirebaseValue
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.util.Calendar

/**
 * The kinds of statistics, with their title, analytics value and figures (the first is the one
 * shown by default). Orders come first: their tab is the default one.
 */
enum class EStatsType(val stringRes: Int, val eventValue: EFirebaseValue, val values: List<IStatsValue>) {
    INVOICES(R.string.ORDERS_LABEL, EFirebaseValue.STATS_ORDERS, listOf(EStatsValuesInvoice.ALL, EStatsValuesInvoice.PAID, EStatsValuesInvoice.UNPAID)),
    CLIENTS(R.string.STATS_TYPE_CLIENTS, EFirebaseValue.STATS_CLIENTS, emptyList()),
    PRODUCTS(R.string.STATS_TYPE_PRODUCTS, EFirebaseValue.STATS_PRODUCTS, emptyList()),
    SERVICES(R.string.STATS_TYPE_SERVICES, EFirebaseValue.STATS_SERVICES, emptyList()),
    EXPENSES(R.string.STATS_TYPE_EXPENSES, EFirebaseValue.STATS_EXPENSES, listOf(EStatsValuesExpense.ALL)),
    INVENTORY(R.string.STATS_TYPE_INVENTORY, EFirebaseValue.STATS_INVENTORY, emptyList());

    /** Rounded bars from zero with room above the highest; no value axis in right-to-left layouts. */
    fun setupStyle(isLayoutRtl: Boolean, isMonthGraph: Boolean, chart: BarChart) {
        val resources = chart.context.resources
        chart.renderer = CBarChartRendererRounded(chart, chart.animator, chart.viewPortHandler,
            resources.getDimensionPixelSize(R.dimen.stats_min_height), resources.getDimensionPixelSize(R.dimen.stats_size_round))
        chart.description = null
        chart.setNoDataText("")
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.spaceTop = 0.25f
        chart.axisLeft.isEnabled = !isLayoutRtl
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
    }

    /**
     * One bar per month, quarter (its three months summed) or, for a period charted by year, per
     * year, of the figure [statsValue]; an empty one takes the empty colour. Data older than the
     * chart's columns shows the no-data text instead.
     */
    fun setDataForGraph(context: Context, barChart: BarChart, statsValue: IStatsValue, isQuarterlyGraph: Boolean,
                        paymentStatus: EStatsFilterPaymentStatusType?, statsDataFormat: Pair<IStatsData, IStatsFormat>,
                        selectedTime: EStatsTime.IStatsTime, animate: Boolean, isLayoutRtl: Boolean) {
        val data = statsDataFormat.first
        if (data.dataExceedGraphColumns()) {
            barChart.clear()
            barChart.setNoDataText(context.getString(R.string.NO_DATA_AVAILABLE))
            return
        }
        val expenses = statsValue is EStatsValuesExpense
        val values = if (!EStatsTime.useMonthGraph(selectedTime.type)) {
            data.dataByYears.map { if (expenses) it.expensesAll else it.invoicesAll }
        } else {
            val months = data.dataByMonths.map { it.calendar.get(Calendar.MONTH) to if (expenses) it.expensesAll else it.invoicesAll }
            if (isQuarterlyGraph) months.groupBy { it.first / 3 }.values.map { quarter -> quarter.sumOf { it.second } } else months.map { it.second }
        }
        val color = ContextCompat.getColor(context, statsValue.getColorRes())
        val emptyColor = ContextCompat.getColor(context, R.color.stats_bar_empty)
        val set = BarDataSet(values.mapIndexed { i, value -> BarEntry(i.toFloat(), value.toFloat()) }, "")
        set.setDrawValues(false)
        set.setColors(values.map { if (it == 0.0) emptyColor else color })
        barChart.data = BarData(listOf<IBarDataSet>(set)).also { it.barWidth = 0.6f }
        barChart.animateXY(if (animate) 1000 else 0, if (animate) 1000 else 0)
    }
}
