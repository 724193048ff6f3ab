/*
 * Adapts a one-argument function to a LiveData Observer by forwarding every value to it. Equality
 * and hash code come from the wrapped function, so two wrappers around the same function count as
 * one observer.
 */
package com.solvano.android.view.welcome

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class WelcomeObserver(
    private val function: Function1<Any, Unit>
) : Observer<Any>, FunctionAdapter {
    public override fun onChanged(p0: Any) {
        function.invoke(p0)
    }

    public override fun equals(other: Any?): Boolean = other is Observer<*> && other is
            FunctionAdapter && this.functionDelegate == other.functionDelegate

    public override val functionDelegate: Function<*>
        get() = function

    public override fun hashCode(): Int = functionDelegate.hashCode()
}
