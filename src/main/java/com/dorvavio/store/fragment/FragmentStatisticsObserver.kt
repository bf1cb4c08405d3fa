/*
 * Adapts a plain lambda into a LiveData Observer that forwards each value to it, with equality and
 * hash taken from the lambda itself.
 */
package com.dorvavio.store.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FragmentStatisticsObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality holds for any Observer that is also a FunctionAdapter wrapping an equal delegate,
     * not only for instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
