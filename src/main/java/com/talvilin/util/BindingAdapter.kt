package com.talvilin.util

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/** Sets the view's width in pixels, so that labels line up; 0 (no size set) keeps the layout's. */
@BindingAdapter("bindWidthSize")
fun bindWidthSize(view: View, sizeInPixels: Int) {
    if (sizeInPixels > 0) {
        view.layoutParams = view.layoutParams.apply { width = sizeInPixels }
    }
}

/** Sets the start margin in pixels of a field inside its input frame. */
@BindingAdapter("bindFrameMarginStart")
fun bindFrameMarginStart(view: View, marginInPixels: Int) {
    view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply { marginStart = marginInPixels }
}

/** Shows the view when visible is true, else removes it from the layout. */
@BindingAdapter("visibility")
fun setVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
