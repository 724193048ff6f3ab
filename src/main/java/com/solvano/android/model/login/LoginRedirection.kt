/*
 * Twelve fixed redirection values, made Parcelable so they can travel inside Android Parcels.
 */
package com.solvano.android.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoginRedirection: Parcelable {
    HOME, CATEGORY, PAST_ORDERS, SEARCH, PLP, PDP_APPARELS, PDP_FMCG, CART, ACCOUNT, ABOUT_US, BASE, CHECKOUT

}
