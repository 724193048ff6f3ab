/*
 * Wraps a one-argument function as a LiveData Observer that forwards each new value to it.
 */
package com.solvano.android.view.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PaymentFragmentObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?): Unit = function(value)

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as one observer, for example when removing it.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> = function
}
