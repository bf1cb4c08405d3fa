package com.dorvavio.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip of the statistics screens.
 */
class DorvavioTabLayout(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    /** The tabs, in order. */
    val tabs: List<Tab>
        get() = (0 until tabCount).mapNotNull { getTabAt(it) }
}
