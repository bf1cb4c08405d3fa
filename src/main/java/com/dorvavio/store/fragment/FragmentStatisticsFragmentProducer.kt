/*
 * A function object that returns the fragment it was built with.
 */
package com.dorvavio.store.fragment

import androidx.fragment.app.Fragment

internal class FragmentStatisticsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
