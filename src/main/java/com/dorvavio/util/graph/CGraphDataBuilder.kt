package com.dorvavio.util.graph

import java.util.Calendar

/**
 * The month buckets of a statistics period, oldest first. A builder that [growsOnDemand] (a period
 * without bounds) makes the bucket of each month that data is asked for; another one has only the
 * buckets it was given.
 */
class CGraphDataBuilder(private val growsOnDemand: Boolean = false) {
    val months: MutableList<CGraphDataMonth> = mutableListOf()

    /** The months summed by year, oldest first. */
    val years: MutableList<CGraphDataYear>
        get() = months.groupBy { it.calendar.get(Calendar.YEAR) }.toSortedMap().map { (_, yearMonths) ->
            CGraphDataYear(yearMonths.minBy { it.calendar.timeInMillis }.calendar, yearMonths.sumOf { it.invoicesAll }, yearMonths.sumOf { it.expensesAll })
        }.toMutableList()

    /** The bucket of the month of [date], or null when the period has none. */
    fun getMonthDataForDate(date: Calendar): CGraphDataMonth? {
        months.firstOrNull { sameMonth(it.calendar, date) }?.let { return it }
        if (!growsOnDemand) {
            return null
        }
        val start = date.clone() as Calendar
        start.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 1, 0, 0, 0)
        start.set(Calendar.MILLISECOND, 0)
        val month = CGraphDataMonth(start)
        val later = months.indexOfFirst { it.calendar.after(start) }
        months.add(if (later < 0) months.size else later, month)
        return month
    }

    private fun sameMonth(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
}
