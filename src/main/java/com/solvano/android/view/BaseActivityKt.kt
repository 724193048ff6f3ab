/*
 * Inflates a layout with this group as parent for its layout params, but returns it unattached.
 */
@file:JvmName("BaseActivityKt")

package com.solvano.android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflateChild(layoutResId: Int): View =
    LayoutInflater.from(this.context).inflate(layoutResId, this, false)
