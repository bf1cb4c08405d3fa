/*
 * Builds and shows the bottom sheet for one statistics filter. showBottomSheetDialog stacks the
 * header, an optional search field and a scroll view that holds the sheet's rows column. It then
 * fills the rows once with an empty search. Each edit of the search text calls showRows again,
 * which clears the rows and rebuilds them from the values that match.
 */
package com.dorvavio.ui

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.dorvavio.R
import com.dorvavio.data.CStatisticsSubfilterDataHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet that a statistics filter opens: its title, a search field if asked for, and its
 * values (the selected one marked); picking one closes the sheet and hands it on.
 */
class CBottomSheetStatisticsSubfilter private constructor(
    activity: Activity,
    private val values: Array<CStatisticsSubfilterDataHolder>,
    private val selectedItem: CStatisticsSubfilterDataHolder?,
    private val onSelected: (CStatisticsSubfilterDataHolder) -> Unit
) : BottomSheetDialog(activity) {

    /**
     * Column of value rows. The sheet owns it, but showBottomSheetDialog places it inside the
     * scroll view, and showRows refills it.
     */
    private val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    private fun showRows(search: String) {
        rows.removeAllViews()
        // Keeps values whose enumValue text contains the search, ignoring case. An empty search
        // keeps all of them; "ab" keeps "Cabin" but not "Bed".
        values.filter { it.enumValue.toString().contains(search, ignoreCase = true) }.forEach { value ->
            rows.addView(TextView(context).apply {
                // Matches on an equal enumValue, so the selected item need not be the same holder
                // object.
                val selected = selectedItem != null && selectedItem.enumValue == value.enumValue
                text = if (selected) context.getString(R.string.STATS_FILTER_SELECTED, value.enumValue.toString()) else value.enumValue.toString()
                // 12 dp in pixels: a density of 2.0 gives 24.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    dismiss()
                    onSelected(value)
                }
            })
        }
    }

    companion object {
        fun showBottomSheetDialog(activity: Activity, values: Array<CStatisticsSubfilterDataHolder>, selectedItem: CStatisticsSubfilterDataHolder?,
                                  headerTitle: String, enableSearch: Boolean, onSelected: (CStatisticsSubfilterDataHolder) -> Unit) {
            val sheet = CBottomSheetStatisticsSubfilter(activity, values, selectedItem, onSelected)
            val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            content.addView(TextView(activity).apply { text = headerTitle })
            if (enableSearch) {
                content.addView(EditText(activity).apply {
                    hint = activity.getString(R.string.STATS_FILTER_SEARCH)
                    // Rebuilds the rows on every edit. A null text counts as an empty search and
                    // shows all values.
                    doAfterTextChanged { sheet.showRows(it?.toString() ?: "") }
                })
            }
            content.addView(ScrollView(activity).apply { addView(sheet.rows) })
            sheet.showRows("")
            sheet.setContentView(content)
            sheet.show()
        }
    }
}
