package com.dorvavio.enums.stats

import com.dorvavio.R

/**
 * The expense figure: all expenses, which have no second tax.
 */
enum class EStatsValuesExpense : IStatsValue {
    ALL;

    override fun getValueForTable(data: IStatsData) = data.expensesAll
    override fun getTaxForTable(data: IStatsData) = data.expensesAllTax
    override fun getTax2ForTable(data: IStatsData) = 0.0
    override fun getColorRes() = R.color.stats_bar_expenses
}
