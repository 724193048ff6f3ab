/*
 * Adapts a one-argument function into a LiveData Observer that passes each emitted value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as the same observer when added or removed.
 */
package com.solvano.android.view.orders

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    override fun getFunctionDelegate(): Function1<Any?, Unit> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
