/*
 * Builds the navigation directions the cart screen can follow: product detail, the FMCG product
 * detail, about-us and checkout. Each private data class pairs a fixed action id with a Bundle
 * made from its constructor values. Because those classes and the outer constructor are private,
 * callers can get directions only through the companion factories, typed as plain NavDirections.
 * Checkout passes no arguments, so it uses ActionOnlyNavDirections.
 */
package com.solvano.android.view.cart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R

/**
 * The private constructor means this class is never instantiated; it only serves as a namespace
 * for the companion factories.
 */
class CartFragmentDirections private constructor() {
  private data class ActionCartFragmentToProductDetailFragment(
    val productId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_productDetailFragment

    /**
     * A new Bundle is built on each read. A null productId is still stored under the "productId"
     * key with a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  /**
   * Both ids default to null, so either can be left out and the key is still written with a null
   * value.
   */
  private data class ActionCartFragmentToProductDetailsFMCGFragment(
    val productId: String? = null,
    val masterProductId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_productDetailsFMCGFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("masterProductId", this.masterProductId)
        return result
      }
  }

  /**
   * Both url and header are non-null here, so this Bundle never carries null for them.
   */
  private data class ActionCartFragmentToAboutUsFragment(
    val url: String,
    val header: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_aboutUsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("header", this.header)
        return result
      }
  }

  /**
   * Because these are data classes, two directions with equal arguments compare as equal.
   */
  companion object {
    fun actionCartFragmentToProductDetailFragment(productId: String? = null): NavDirections =
        ActionCartFragmentToProductDetailFragment(productId)

    fun actionCartFragmentToProductDetailsFMCGFragment(productId: String? = null,
        masterProductId: String? = null): NavDirections =
        ActionCartFragmentToProductDetailsFMCGFragment(productId, masterProductId)

    fun actionCartFragmentToCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_checkoutFragment)

    fun actionCartFragmentToAboutUsFragment(url: String, header: String): NavDirections =
        ActionCartFragmentToAboutUsFragment(url, header)
  }
}
