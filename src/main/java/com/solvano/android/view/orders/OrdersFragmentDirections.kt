/*
 * Builds the navigation actions that leave the orders screen, each as a NavDirections value that
 * pairs a navigation action id with a Bundle of string arguments. Callers only use the companion
 * factory functions, which return the private data classes typed as plain NavDirections. The
 * Bundle is built fresh on every read of arguments, so it always reflects the stored fields.
 */
package com.solvano.android.view.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solvano.android.R

/**
 * The private constructor means no instance can be made, so the companion object is the only entry
 * point.
 */
class OrdersFragmentDirections private constructor() {
    private data class ActionOrdersFragmentToProductDetailsFMCGFragment(val productId:String? = null, val masterProductId:String?=null) : NavDirections {
        override val actionId: Int get() = R.id.action_ordersFragment_to_productDetailsFMCGFragment
        /**
         * A null productId or masterProductId is still written under its key as a null string, not
         * left out of the Bundle.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("productId", this@ActionOrdersFragmentToProductDetailsFMCGFragment.productId)
            putString("masterProductId", this@ActionOrdersFragmentToProductDetailsFMCGFragment.masterProductId)
        }
    }
    /**
     * Unlike the product actions, url and header are non-null with no defaults, so both keys
     * always carry a real string.
     */
    private data class ActionOrdersFragmentToAboutUsFragment(val url:String, val header:String) :
        NavDirections {
        override val actionId: Int get() = R.id.action_ordersFragment_to_aboutUsFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("url", this@ActionOrdersFragmentToAboutUsFragment.url)
            putString("header", this@ActionOrdersFragmentToAboutUsFragment.header)
        }
    }

    private data class ActionOrdersFragmentToProductDetailFragment(val productId:String? = null) : NavDirections {
        override val actionId: Int get() = R.id.action_ordersFragment_to_productDetailFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("productId", this@ActionOrdersFragmentToProductDetailFragment.productId)
        }
    }

    /**
     * Because the classes are data classes, two directions built with the same arguments compare
     * equal. Calling a product factory with no arguments gives a Bundle whose keys all map to
     * null.
     */
    companion object {
        /**
         * @param url {string}
         * @param header {string}
         */
        fun actionOrdersFragmentToAboutUsFragment(
            url:String,
            header:String
        ): NavDirections = OrdersFragmentDirections.ActionOrdersFragmentToAboutUsFragment(url, header)
        /**
         * @param productId {string}
         * @param masterProductId {string}
         */
        fun actionOrdersFragmentToProductDetailsFMCGFragment(productId:String? = null, masterProductId:String? = null): NavDirections = OrdersFragmentDirections.ActionOrdersFragmentToProductDetailsFMCGFragment(productId, masterProductId)
        /**
         * @param productId {string}
         */
        fun actionOrdersFragmentToProductDetailFragment(productId:String? = null): NavDirections = OrdersFragmentDirections.ActionOrdersFragmentToProductDetailFragment(productId)
    }
}
