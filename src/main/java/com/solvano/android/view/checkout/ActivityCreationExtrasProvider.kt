/*
 * Supplies CreationExtras for building a view model, preferring a caller-given producer and
 * otherwise using the host activity's defaults.
 */
package com.solvano.android.view.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * Falls back to the activity when the producer is null or returns null; requireActivity throws
     * if the fragment is not attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment
        .requireActivity()
        .defaultViewModelCreationExtras
}
