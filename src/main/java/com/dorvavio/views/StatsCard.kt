package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvavio.R

/**
 * A card of the statistics screens: a column of rows on the card colour. Rows are made in code,
 * one text per column.
 */
open class StatsCard(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_layout_card))
    }

    /** A text of this card, added to [parent] (the card itself by default). */
    protected fun addText(text: String = "", parent: LinearLayout = this, weight: Float = 0f, gravity: Int = Gravity.START): TextView =
        TextView(context).also {
            it.text = text
            it.gravity = gravity
            it.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text))
            parent.addView(it, if (weight > 0f) LayoutParams(0, LayoutParams.WRAP_CONTENT, weight) else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

    /** A row of columns, the first one wider; tapping it runs [onClick] if given. */
    protected fun addRow(vararg columns: String, onClick: (() -> Unit)? = null): LinearLayout =
        LinearLayout(context).also { row ->
            columns.forEachIndexed { i, text -> addText(text, row, if (i == 0) 2f else 1f, if (i == 0) Gravity.START else Gravity.END) }
            onClick?.let { click -> row.setOnClickListener { click() } }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
}
