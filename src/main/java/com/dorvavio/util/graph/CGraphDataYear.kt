package com.dorvavio.util.graph

import java.util.Calendar

/**
 * The sums of one year.
 */
class CGraphDataYear(calendar: Calendar, val invoicesAll: Double, val expensesAll: Double) : GraphData(calendar)
