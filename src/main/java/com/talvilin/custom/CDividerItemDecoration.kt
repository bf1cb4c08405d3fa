/*
 * Reserves and paints a strip below each row: getItemOffsets leaves room the drawable's height
 * tall, then onDraw fills that room across the list's width inside its padding.
 */
package com.talvilin.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable, at its own height, under each row of a list.
 */
class CDividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With a null divider the offset is 0 pixels, so rows sit flush.
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            // Only attached children are walked; a row whose bottom is 120 with a 2-pixel divider
            // gets the strip from 120 to 122.
            val top = parent.getChildAt(i).bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
