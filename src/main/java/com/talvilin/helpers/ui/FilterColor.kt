package com.talvilin.helpers.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talvilin.R

/**
 * Colours a filter cell: highlighted while its filter is set to something else than its default.
 */
object FilterColor {
    fun updateActiveFilter(filterLayout: View, filterText: TextView, activeFilter: Boolean) {
        filterLayout.setBackgroundColor(ContextCompat.getColor(filterLayout.context, if (activeFilter) R.color.filter_active_background else R.color.filter_background))
        filterText.setTextColor(ContextCompat.getColor(filterText.context, if (activeFilter) R.color.filter_active_text else R.color.color_primary_text))
    }
}
