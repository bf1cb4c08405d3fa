/*
 * Builds its layout in code as a vertical LinearLayout: a title row, then one TextView per action
 * in list order, each padded the same on all sides. The title, the actions and the listener come
 * in through the constructor and are held in fields.
 */
package com.talvilin.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talvilin.enums.IActionMenuItem
import com.talvilin.listeners.IOnActionSubmenuClickListener

/**
 * A sheet of actions under a title; picking one closes the sheet and tells the listener.
 */
class CBottomSheetActionSubmenu(
    private val title: String,
    private val items: List<IActionMenuItem>,
    private val listener: IOnActionSubmenuClickListener
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // 16dp is turned into pixels by the screen density; at density 2.0 the padding is 32
            // px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            addView(TextView(context).apply {
                text = title
                setPadding(padding, padding, padding, padding)
            })
            items.forEach { item ->
                addView(TextView(context).apply {
                    // getTitleRes gives a string resource id, so the text is looked up in the
                    // current resources.
                    setText(item.getTitleRes())
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // The sheet is dismissed before the listener runs, so whatever the
                        // listener opens appears as this sheet closes.
                        dismiss()
                        listener.onSubmenuClick(item)
                    }
                })
            }
        }
}
