package com.talvilin.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvavio.store.R
import com.talvilin.data.CVariantOption
import com.talvilin.helpers.SharedValueHelper
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import java.text.NumberFormat

/** The card that holds a product's table of variants on the variants overview screen. */
class VariantsTableCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Shows a row for each variant under a header: its options (or its name), its price in the
     * store's currency and its stock.
     */
    fun setVariantData(options: List<CVariantOption>, settings: Settings?, supplier: Supplier?) {
        removeAllViews()
        addRow(context.getString(R.string.ITEM_VARIANT), context.getString(R.string.ITEM_PRICE), context.getString(R.string.ITEM_STOCK))
        val number = NumberFormat.getNumberInstance()
        for (option in options) {
            addRow(
                option.optionsName ?: option.item.name,
                option.item.price?.let { SharedValueHelper.getNumberAsFormattedMoneyString(it, settings?.currency, null, settings?.rounding ?: false) },
                option.item.stock?.let { number.format(it) })
        }
    }

    private fun addRow(vararg cells: String?) {
        addView(LinearLayout(context).apply {
            for (cell in cells) {
                addView(TextView(context).apply { text = cell }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        })
    }
}
