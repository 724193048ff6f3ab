/*
 * Wraps a plain Kotlin function as a LiveData Observer that hands each value straight to it and
 * exposes the function through FunctionAdapter.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class FunctionObserver<T> (private val function: Function1<T, Unit>): Observer<T>,
    FunctionAdapter {
    final override fun onChanged(value: T) {
        function.invoke(value)
    }

    final override val functionDelegate: Function<*>
        get() {

            return this.function
        }

    override fun equals(other: Any?): Boolean {
        var isEqual:Boolean?
        if (other !is androidx.lifecycle.Observer<*> || other !is FunctionAdapter) {
            isEqual = false
            return isEqual
        } else {
            // Any other Observer that is also a FunctionAdapter matches when its delegate equals
            // this one, so a new wrapper around the same function matches one that is already
            // registered.
            isEqual = !(this.functionDelegate != other.functionDelegate)
            return isEqual
        }
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
