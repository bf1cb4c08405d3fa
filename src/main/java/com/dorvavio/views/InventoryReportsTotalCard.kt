package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import com.dorvavio.R

/**
 * The card with the value of the stock and its taxes.
 */
class InventoryReportsTotalCard(context: Context, attrs: AttributeSet? = null) : StatsTotalsCard(context, attrs) {
    init {
        title.text = context.getString(R.string.INVENTORY_REPORTS_TOTAL)
    }

    fun setTotalSum(text: String) {
        total.text = text
    }
}
