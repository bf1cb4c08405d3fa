/*
 * Adapts a plain function into a lifecycle Observer that passes each changed value straight to it.
 * Equality and hash code follow the wrapped function, so two adapters around one function count as
 * the same observer.
 */
package com.dorvavio.store.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InventoryReportsObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun onChanged(value: Any?)  {
		function.invoke(value)
	}

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
	}

	override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}

}
