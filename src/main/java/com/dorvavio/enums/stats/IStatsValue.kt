package com.dorvavio.enums.stats

/**
 * One figure of a statistics type (e.g. all, paid or unpaid orders): its amount, taxes and bar colour.
 */
interface IStatsValue {
    fun getValueForTable(data: IStatsData): Double
    fun getTaxForTable(data: IStatsData): Double
    fun getTax2ForTable(data: IStatsData): Double
    fun getColorRes(): Int
}
