package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * A card with a total and its two tax lines under it; each tax line can be hidden.
 */
open class StatsTotalsCard(context: Context, attrs: AttributeSet? = null) : StatsCard(context, attrs) {
    protected val title = addText()
    protected val total = addText()
    private val vat = addText()
    private val vat2 = addText()

    fun setVatSum(text: String) {
        vat.text = text
    }

    fun setVat2Sum(text: String) {
        vat2.text = text
    }

    fun setVatVisibility(visible: Boolean) {
        vat.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVat2Visibility(visible: Boolean) {
        vat2.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
