/*
 * Converts the single optional productId argument between a Bundle or SavedStateHandle and this
 * typed value. Both directions use the key "productId", so writer and reader must agree on it. An
 * absent key yields a null productId.
 */
package com.solvano.android.view.pdp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
  val productId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so that
      // parceled contents can be resolved with the app's classes.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
      } else {
        __productId = null
      }
      return ProductDetailFragmentArgs(__productId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
      } else {
        __productId = null
      }
      return ProductDetailFragmentArgs(__productId)
    }
  }
}
