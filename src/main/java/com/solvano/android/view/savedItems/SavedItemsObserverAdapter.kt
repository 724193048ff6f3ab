/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each changed value to
 * that function.
 */
package com.solvano.android.view.savedItems

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SavedItemsObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*> = function
    /**
     * Equality and hashing use the wrapped function, so collections keyed by observer treat two
     * adapters around the same function as one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
