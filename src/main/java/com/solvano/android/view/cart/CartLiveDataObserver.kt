package com.solvano.android.view.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapper for live data
 * Allows lambda observers in Kotlin
 */
internal class CartLiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Get the function delegate
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Handle data change
     */
    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

    /**
     * Check equality
     */
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function count as equal, so LiveData can find and remove an
        // observer by using a new wrapper.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Compute hash code
     */
    override fun hashCode(): Int {
        // Built from the same delegate as equals, so equal wrappers share a hash.
        return functionDelegate.hashCode()
    }
}
