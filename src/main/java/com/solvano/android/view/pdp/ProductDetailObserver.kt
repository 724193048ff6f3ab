/*
 * Adapts a plain function to a LiveData Observer that forwards each value unchanged and compares
 * equal to any FunctionAdapter observer wrapping the same function.
 */
package com.solvano.android.view.pdp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ProductDetailObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Comparing by delegate lets a new wrapper around the same function match one already
     * registered when observers are looked up or removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
