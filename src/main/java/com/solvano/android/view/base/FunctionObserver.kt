package com.solvano.android.view.base

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; observers wrapping the same function are equal.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality is by wrapped function, so removing an observer with a new wrapper around the same
     * function still matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Kept consistent with equals for hash-based observer sets.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
