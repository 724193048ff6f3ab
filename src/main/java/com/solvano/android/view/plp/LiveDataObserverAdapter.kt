/*
 * Wraps a nullable-argument lambda as a LiveData Observer that forwards each value to the lambda.
 */
package com.solvano.android.view.plp

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter<T>(private val function: (T?) -> Unit) :
    Observer<T>, FunctionAdapter {
    /**
     * Exposing the wrapped lambda here is what equals and hashCode compare on.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Two such wrappers around the same lambda compare equal and hash alike, whichever wrapper
     * object is passed.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
