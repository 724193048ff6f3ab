/*
 * Builds the navigation actions from the saved-items screen to its two product detail screens.
 * Each action is an immutable NavDirections that holds its action id and packs its string
 * arguments into a new Bundle on every read. Callers reach these actions only through the
 * companion functions, because the action classes and the outer constructor are private.
 */
package com.solvano.android.view.savedItems

import android.os.Bundle

import androidx.navigation.NavDirections

import com.solvano.android.R

public class SavedItemsFragmentDirections private constructor() {
  private data class ActionSavedItemsFragmentToProductDetailFragment(
    public val productId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_savedItemsFragment_to_productDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null productId is still put under its key, so the destination receives the key with a
        // null value.
        result.putString("productId", this.productId)
        return result
      }
  }

  private data class ActionSavedItemsFragmentToProductDetailsFMCGFragment(
    public val productId: String? = null,
    public val masterProductId: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_savedItemsFragment_to_productDetailsFMCGFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        // The key names must match the argument names that the destination reads.
        result.putString("masterProductId", this.masterProductId)
        return result
      }
  }

  public companion object {
    public fun actionSavedItemsFragmentToProductDetailFragment(productId: String? = null):
        NavDirections = ActionSavedItemsFragmentToProductDetailFragment(productId)

    public
        fun actionSavedItemsFragmentToProductDetailsFMCGFragment(productId: String? = null,
        masterProductId: String? = null): NavDirections =
        ActionSavedItemsFragmentToProductDetailsFMCGFragment(productId, masterProductId)
  }
}
