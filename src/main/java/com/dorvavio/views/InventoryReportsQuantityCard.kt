/*
 * Builds a label and an empty value text. setQuantity writes the number in the default locale's
 * format.
 */
package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import com.dorvavio.R
import java.text.NumberFormat

/**
 * The card with the number of products in stock.
 */
class InventoryReportsQuantityCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {
    /**
     * run yields the last addText, so this holds the value text below the label.
     */
    private val quantity = run {
        addText(context.getString(R.string.INVENTORY_REPORTS_QUANTITY))
        addText()
    }

    fun setQuantity(value: Double) {
        quantity.text = NumberFormat.getNumberInstance().format(value)
    }
}
