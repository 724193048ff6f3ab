/*
 * Carries the two optional product ids for the product detail screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys productId and masterProductId. Either id may be
 * null, and a missing key reads back as null.
 */
package com.solvano.android.view.pdp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDetailFMCGFragmentArgs(val productId: String? = null, val masterProductId: String?=null) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("productId", this@ProductDetailFMCGFragmentArgs.productId)
        putString("masterProductId", this@ProductDetailFMCGFragmentArgs.masterProductId)
    }


    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("productId", this@ProductDetailFMCGFragmentArgs.productId)
        set("masterProductId", this@ProductDetailFMCGFragmentArgs.masterProductId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFMCGFragmentArgs {
            bundle.setClassLoader(ProductDetailFMCGFragmentArgs::class.java.classLoader)
            // An absent key and a key stored with null both give null, so a round trip through
            // toBundle keeps both values.
            return ProductDetailFMCGFragmentArgs(
                productId = if (bundle.containsKey("productId")) bundle.getString("productId") else null,
                masterProductId = if (bundle.containsKey("masterProductId")) bundle.getString("masterProductId") else null
            )


        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductDetailFMCGFragmentArgs {
            // This mirrors fromBundle for a SavedStateHandle, with the same null result for absent
            // keys.
            return ProductDetailFMCGFragmentArgs(
                productId = if (savedStateHandle.contains("productId")) savedStateHandle["productId"] else null,
                masterProductId = if (savedStateHandle.contains("masterProductId")) savedStateHandle["masterProductId"] else null
            )
        }
    }
}
