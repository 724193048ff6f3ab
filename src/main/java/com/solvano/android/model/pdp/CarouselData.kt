/*
 * Parcelable wrapper for one image string, with Parcel code generated by @Parcelize.
 */
package com.solvano.android.model.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarouselData(
    val image: String
): Parcelable
