package com.dorvavio.store.enums

import android.content.Context
import android.util.Pair
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvavio.R
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsValue
import com.dorvavio.util.graph.CBarChartRendererRounded
import com.dorvavio.util.graph.CGraphDataMonth
import com.dorvavio.util.graph.CGraphDataYear
import com.dorvavio.util.graph.GraphData
import com.talvilin.helpers.DateHelper
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.MPPointF
import java.io.Serializable
import java.util.Collections
import java.util.Locale

enum class EInventoryReportsStatsType constructor(val code: Int, val stringRes: Int): Serializable {
    SUMMARY(1, R.string.DOCUMENTS_DETAIL_SUMMARY),
    LOW_STOCK(2, R.string.MENU_LOW_STOCK),
    STOCK_HISTORY(3, R.string.MENU_STOCK_HISTORY);

    companion object {
        private const val ARABIC_LANGUAGE = "ar"
        const val DEFAULT_CODE = 1
        private val mConstantArray = SparseArray<EInventoryReportsStatsType>()

        @JvmStatic
        fun getFirstItem(): EInventoryReportsStatsType {
            // SUMMARY, as the first declared constant.
            return entries.first()
        }

        init {
            for (type in entries) {
                // Lets a constant be looked up by its code.
                mConstantArray.append(type.code, type)
            }
        }
    }
    
    fun setupStyle(isLayoutRtl: Boolean, isMonthGraph: Boolean, chart: BarChart) {
        chart.renderer = CBarChartRendererRounded(chart, chart.animator, chart.viewPortHandler,
                chart.context.resources.getDimensionPixelSize(R.dimen.stats_min_height),
                chart.context.resources.getDimensionPixelSize(R.dimen.stats_size_round))

        // colors
        val colorForeground = ContextCompat.getColor(chart.context, R.color.stats_chart_month)

        // general
        chart.description = null
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setDrawValueAboveBar(false)
        chart.setDragEnabled(false)
        // No message is shown until a data overflow sets one.
        chart.setNoDataText("")
        chart.setNoDataTextColor(chart.context.getColor(R.color.iinvoices_black))
        chart.getPaint(Chart.PAINT_INFO).textSize = chart.context.resources.getDimensionPixelSize(R.dimen.text_size_no_data).toFloat()

        // marker
        chart.marker = CBalloonMarker(chart.context)

        // x axis
        val xAxis = chart.xAxis
        // Both formatters implement CIAxisValueFormatter, which setDataForGraph requires before it
        // hands over labels.
        if (isMonthGraph) {
            xAxis.valueFormatter = CXAxisMonthFormatter()
        } else {
            // year labels are prepared from the graph data when it is set
            xAxis.valueFormatter = CXAxisYearFormatter()
        }
        xAxis.textSize = 10f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.textColor = colorForeground
        xAxis.setDrawAxisLine(false)

        // left axis
        val leftAxis = chart.axisLeft
        leftAxis.valueFormatter = DefaultAxisValueFormatter(1)
        leftAxis.setDrawGridLines(false)
        leftAxis.setCenterAxisLabels(false)
        leftAxis.spaceTop = 0.25f // leave space above the highest bar
        leftAxis.labelCount = 4
        // Bars always grow from zero.
        leftAxis.axisMinimum = 0f
        leftAxis.textColor = colorForeground
        leftAxis.setDrawAxisLine(false)
        // In RTL layouts the value axis labels are hidden.
        if (isLayoutRtl) chart.axisLeft.isEnabled = false

        // right axis
        chart.axisRight.isEnabled = false

        // legend
        chart.legend.isEnabled = false
    }

    /**
     * Set statistics data for graph view
     * @param context Activity context
     * @param barChart BarChart to set with data
     * @param statsValue selected stats value
     * @param isQuarterlyGraph flag indicating quarterly graph type
     * @param statsDataFormat pair set with statistics data and statistics formatter
     * @param selectedTime selected statistics time
     * @param animate set true for graph animation, false otherwise
     * @param isLayoutRtl flag indicating RTL layout
     */
    fun setDataForGraph(context: Context, barChart: BarChart, statsValue: IStatsValue, isQuarterlyGraph: Boolean,
                        statsDataFormat: Pair<IStatsData?, IStatsFormat?>, selectedTime: EStatsTime.IStatsTime,
                        animate: Boolean, isLayoutRtl: Boolean) {

        // get data and formatter from stats data pair
        val statsData = statsDataFormat.first
        val statsFormat = statsDataFormat.second

        // With a null data or formatter the chart is left as it was and not animated.
        if (statsData != null && statsFormat != null) {
            // check if the data exceeds the graph columns
            if (statsData.dataExceedGraphColumns()) {
                // Too many points for the columns clears the chart and shows a no-data message in
                // place of bars. No animation is started on this path.
                barChart.clear()
                barChart.setNoDataText(context.getString(R.string.NO_DATA_AVAILABLE))
                barChart.getPaint(Chart.PAINT_INFO).textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_no_data).toFloat()

                return
            }

            if (EStatsTime.useMonthGraph(selectedTime.type)) {
                setDataForGraph(context, barChart, statsValue, isQuarterlyGraph, limitFirstMonthDataOccurrence
                    (statsData.dataByMonths).toMutableList(), statsFormat, isLayoutRtl)
            } else {
                setDataForGraph(context, barChart, statsValue, isQuarterlyGraph, limitFirstYearDataOccurrence
                    (statsData.dataByYears).toMutableList(), statsFormat, isLayoutRtl)
            }

            if (animate) {
                barChart.animateXY(1000, 1000)
            } else {
                barChart.animateXY(0, 0)
            }
        }
    }

    /**
     * Set data details for stats graph
     * @param context Activity context
     * @param barChart graph view
     * @param statsValue selected stats value
     * @param isQuarterlyGraph flag indicating quarterly graph type
     * @param graphData list of [GraphData] to set for graph
     * @param statsFormat statistics formatter instance
     * @param isLayoutRtl flag indicating RTL layout
     */
    private fun setDataForGraph(context: Context, barChart: BarChart, statsValue: IStatsValue, isQuarterlyGraph: Boolean,
                                graphData: MutableList<out GraphData>, statsFormat: IStatsFormat, isLayoutRtl: Boolean) {

        // get data lists
        val valuesInvoicesPayed: MutableList<BarEntry> = ArrayList()
        val valuesExpenses: MutableList<BarEntry> = ArrayList()
        val valuesColorsInvoicesPayed: MutableList<Int> = ArrayList()
        val valuesColorsExpenses: MutableList<Int> = ArrayList()

        // get colors for text and graph
        val colorBarInvoicesPayed = ContextCompat.getColor(context, statsValue.getColorRes())
        val colorBarExpenses = ContextCompat.getColor(context, R.color.color_transparent)

        // reverse data order for graph if needed
        if (!isLayoutRtl && (Locale.getDefault().language == ARABIC_LANGUAGE) || (isLayoutRtl && (Locale.getDefault().language != ARABIC_LANGUAGE))) {
            // reverse data order
            Collections.reverse(graphData)
        }

        // Counted after trimming, so 12 means exactly a 12-month window.
        val row = graphData.size

        // one bar per column with its orders' sum; an empty column takes the transparent colour
        for (i in 0 until row) {
            val value = when (val column = graphData[i]) {
                is CGraphDataMonth -> column.invoicesAll
                is CGraphDataYear -> column.invoicesAll
                else -> 0.0
            }
            fillData(valuesInvoicesPayed, valuesColorsInvoicesPayed, colorBarInvoicesPayed, colorBarExpenses, i, value)
        }

        // set graph view data
        val xAxis = barChart.xAxis
        // Throws IllegalStateException unless setupStyle installed one of this enum's x axis
        // formatters, so setupStyle must run on the chart first.
        check(xAxis.valueFormatter is CIAxisValueFormatter)
        (xAxis.valueFormatter as CIAxisValueFormatter).setLabelsArray(graphData, isQuarterlyGraph)

        // The cast fails unless setupStyle installed CBalloonMarker. Setting the formatter here is
        // what lets the marker's refreshContent avoid a null formatter.
        (barChart.marker as CBalloonMarker).setFormatter(statsFormat)

        val set1 = BarDataSet(valuesInvoicesPayed, "")

        set1.setDrawValues(false)
        set1.setColors(valuesColorsInvoicesPayed)
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        // Bars are grouped only when the second data set has entries. Otherwise a single set is
        // drawn with wider bars.
        if (!valuesExpenses.isEmpty()) {
            val set2 = BarDataSet(valuesExpenses, "")
            set2.setDrawValues(false)
            set2.setColors(valuesColorsExpenses)
            dataSets.add(set2)
            val data = BarData(dataSets)

            // Bar widths and spaces must sum to 1 x unit per group so groups line up with integer
            // x values: (0.4 + 0.07) * 2 + 0.06 = 1.0, and for 12 months (0.3 + 0.1) * 2 + 0.2 =
            // 1.0.
            var barWidth = 0.4f
            var barSpace = 0.07f
            var groupSpace = 0.06f
            if (row == 12) { // 12 months
                groupSpace = 0.2f
                barSpace = 0.1f
                barWidth = 0.3f
            }
            data.barWidth = barWidth
            // Starting at -0.5 spreads each unit-wide group from x - 0.5 to x + 0.5, centring it
            // on the entry's index.
            data.groupBars(-0.5f, groupSpace, barSpace)
            barChart.data = data
        } else {
            val data = BarData(dataSets)
            data.barWidth = 0.6f
            barChart.data = data
        }
    }

    /**
     * Each entry gets exactly one color, so colors stay index-aligned with entries. Zero values
     * get the empty color.
     */
    private fun fillData(valuesList: MutableList<BarEntry>, colorValuesList: MutableList<Int>, color: Int, colorEmpty: Int, i: Int, value: Double) {
        valuesList.add(BarEntry(i.toFloat(), value.toFloat()))
        if (value == 0.0) {
            colorValuesList.add(colorEmpty)
        } else {
            colorValuesList.add(color)
        }
    }

    /**
     * Limit months count for the graph by removing leading records with zero values
     * @param monthList list to cut off with expense value and invoice value
     * @return List monthly data
     */
    private fun limitFirstMonthDataOccurrence(monthList: List<CGraphDataMonth>): List<CGraphDataMonth> {
        // skip method for months count less than 12
        if (monthList.size < 12) {
            return monthList
        }

        var index: Int = 0
        var firstNonEmpty: Int = 0
        var found: Boolean = false
        do {
            // Only values above zero count as data, so zero or negative months are trimmed as
            // empty.
            if (monthList[index].expensesAll > 0 || monthList[index].invoicesAll > 0) {
                found = true
                firstNonEmpty = index
            }
            index++
        } while (!found && index < monthList.size)

        // An all-empty list still yields a full 12-month window rather than an empty chart.
        if (!found) {
            // no data found return last 12 months
            return monthList.subList(monthList.size - 12, monthList.size)
        }

        // found first non empty data
        val missingMonthCount = monthList.size - firstNonEmpty
        // Stepping back by the shortfall always leaves size - 12. With 20 months and the first
        // value at 15, missing is 5, start becomes 15 - 7 = 8 and 12 months are returned. With the
        // first value at 3, all 17 months from there are kept.
        return if (missingMonthCount < 12) {
            // not at least for 12 months, return last 12 months
            firstNonEmpty -= 12 - missingMonthCount
            if (firstNonEmpty < 0) firstNonEmpty = 0
            monthList.subList(firstNonEmpty, monthList.size)
        } else {
            // return all months from first non empty data
            monthList.subList(firstNonEmpty, monthList.size)
        }
    }

    /**
     * Limit years count for the graph by removing leading records with zero values
     * @param yearList list to cut off with expense value and invoice value
     * @return List with yearly data
     */
    private fun limitFirstYearDataOccurrence(yearList: List<CGraphDataYear>): List<CGraphDataYear> {
        // skip method for years count less than 6
        if (yearList.size < 6) return yearList

        var index: Int = 0
        var firstNonEmpty: Int = 0
        var found: Boolean = false
        do {
            if (yearList[index].expensesAll > 0 || yearList[index].invoicesAll > 0) {
                found = true
                firstNonEmpty = index
            }
            index++
        } while (!found && index < yearList.size)

        // An all-empty list yields the last 6 years.
        if (!found) {
            // no data found return last 6 years
            return yearList.subList(yearList.size - 6, yearList.size)
        }

        // found first non empty data
        val missingYearCount: Int = yearList.size - firstNonEmpty
        // Same rule with a 6-year window: with 10 years and the first value at 8, missing is 2,
        // start becomes 8 - 4 = 4, and years 4 to 9 are returned.
        return if (missingYearCount < 6) {
            // not at least for 6 years, return last 6 years
            firstNonEmpty -= 6 - missingYearCount
            if (firstNonEmpty < 0) firstNonEmpty = 0
            yearList.subList(firstNonEmpty, yearList.size)
        } else {
            // return all years from first non empty data
            yearList.subList(firstNonEmpty, yearList.size)
        }
    }


    internal class CBalloonMarker(context: Context?) : MarkerView(context, R.layout.item_stats_graph_marker_balloon) {
        private var mFormatter: IStatsFormat? = null
        private val mText: TextView

        init {
            mText = findViewById<View>(R.id.item_stats_graph_marker_balloon_text) as TextView
        }

        /**
         * The text must be set before super.refreshContent so the marker is measured with the new
         * value. Throws if setFormatter was never called.
         */
        override fun refreshContent(e: Entry, highlight: Highlight) {
            mText.text = mFormatter!!.formatCurrency(e.y)
            super.refreshContent(e, highlight)
            // Negative half width centres the balloon over the bar, and negative height places it
            // above the touched point.
            offset = MPPointF(xOffset.toFloat(), yOffset.toFloat())
        }

        val xOffset: Int
            get() =// this will center the marker-view horizontally
                -(width / 2)

        val yOffset: Int
            get() = -height

        fun setFormatter(formatter: IStatsFormat?) {
            mFormatter = formatter
        }
    }

    private interface CIAxisValueFormatter : IAxisValueFormatter {
        fun setLabelsArray(labelsArray: List<GraphData>, isQuarterlyGraph: Boolean)
    }

    /**
     * X axis formatter class is used for re formatting months names
     */
    private class CXAxisMonthFormatter : CIAxisValueFormatter {
        private var isQuarterlyGraph: Boolean = false
        private var labelsArray: List<GraphData>? = null

        private var quarterlyGraphArray: ArrayList<String> = ArrayList<String>(
            listOf<String>("Q1", "Q2", "Q3", "Q4")
        )

        override fun setLabelsArray(labelsArray: List<GraphData>, isQuarterlyGraph: Boolean) {
            this.labelsArray = labelsArray
            this.isQuarterlyGraph = isQuarterlyGraph
        }

        /**
         * The axis value is truncated to an index. Values past the end of the labels give an empty
         * label.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return if (!isQuarterlyGraph) {
                if (labelsArray == null || labelsArray!!.size <= value) {
                    return ""
                }
                val calendar = labelsArray!![value.toInt()].calendar
                DateHelper.getFormatterMonth().format(calendar.getTime())
            } else {
                // Only four quarter labels exist, so indexes 4 and above are blank.
                if (quarterlyGraphArray.size <= value) {
                    return ""
                }
                quarterlyGraphArray[value.toInt()]
            }
        }
    }

    /**
     * X axis formatter class is used for re formatting years names
     */
    private class CXAxisYearFormatter : CIAxisValueFormatter {
        private var formattedYears: List<String>? = null

        override fun setLabelsArray(labelsArray: List<GraphData>, isQuarterlyGraph: Boolean) {
            prepareFormattedYearList(labelsArray)
        }

        /**
         * Prepare formatted year list for graph xAxis.
         * Graph requires to have values same size as data set, in order to have columns for every year data
         * @param labelsArray list of all [GraphData] objects used for x axis labels
         */
        private fun prepareFormattedYearList(labelsArray: List<GraphData>) {
            // prepare year label formatter
            val format = DateHelper.getFormatterYear()
            val list: MutableList<String> = ArrayList()

            for (data in labelsArray) {
                list.add(format.format(data.calendar.getTime()))
            }
            // One label per data entry, so every column has a year label.
            check(list.size == labelsArray.size)
            formattedYears = list
        }

        /**
         * Prepare formatted year list for graph xAxis, with a label on every second year only.
         * Graph requires to have values same size as data set, in order to have columns for every year data
         * @param labelsArray list of all [GraphData] objects used for x axis labels
         */
        private fun prepareFormattedEverySecondYearList(labelsArray: List<GraphData>) {
            // prepare year label formatter
            val format = DateHelper.getFormatterYear()
            val list: MutableList<String> = ArrayList()

            // start from end of list because latest data for current year should be written
            var iteration = 2
            var i = labelsArray.size - 1
            while (i >= 0) {
                list.add(if (iteration == 2) format.format(labelsArray[i].calendar.getTime()) else "")
                iteration--
                if (iteration == 0) iteration = 2
                i--
            }
            check(list.size == labelsArray.size)
            list.reverse()
            formattedYears = list
        }

        /**
         * Before labels are prepared, or past their end, the label is empty.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return if (formattedYears != null && (formattedYears!!.size > value)) {
                formattedYears!![value.toInt()]
            } else ""
        }
    }
}
