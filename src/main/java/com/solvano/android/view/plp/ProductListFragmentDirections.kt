/*
 * Builds navigation requests that leave the product list for one of two product detail screens.
 * Each request pairs a navigation action id with a Bundle of string arguments. Callers go through
 * the companion factories, which return the private data classes only as NavDirections. The
 * navigation controller then reads actionId and arguments from the returned object.
 */
package com.solvano.android.view.plp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solvano.android.R

class ProductListFragmentDirections private constructor() {
  private data class ActionProductListFragmentToProductDetailFragment(
    public val productId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productListFragment_to_productDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null productId is still stored under the key, so the receiving screen finds the key
        // present with a null value rather than missing.
        result.putString("productId", this.productId)
        return result
      }
  }

  private data class ActionProductListFragmentToProductDetailsFMCGFragment(
    public val productId: String? = null,
    public val masterProductId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productListFragment_to_productDetailsFMCGFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("masterProductId", this.masterProductId)
        return result
      }
  }

  public companion object {
    public fun actionProductListFragmentToProductDetailFragment(productId: String? = null):
        NavDirections =
        ActionProductListFragmentToProductDetailFragment(productId)

    public fun actionProductListFragmentToProductDetailsFMCGFragment(productId: String? = null,
        masterProductId: String? = null): NavDirections =
        ActionProductListFragmentToProductDetailsFMCGFragment(productId, masterProductId)
  }
}
