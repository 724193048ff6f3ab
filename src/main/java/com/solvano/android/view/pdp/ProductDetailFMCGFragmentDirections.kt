/*
 * Builds the navigation actions that leave the FMCG product detail screen. Each private data class
 * pairs one action id with the arguments it carries, and the companion factories are the only way
 * to create them, returning them typed as NavDirections. The argument Bundle is rebuilt on every
 * read of arguments, so a direction object can be reused and compared by value before navigating.
 */
package com.solvano.android.view.pdp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvano.android.R
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.search.SearchSuggestions
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class ProductDetailFMCGFragmentDirections private constructor() {
  private data class ActionProductDetailsFMCGFragmentToProductDetailFragment(
    val productId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailsFMCGFragment_to_productDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null productId is still written, so the key is always present, holding a null value.
      result.putString("productId", this.productId)
      return result
    }
  }

  /**
   * Targets this same destination; both ids default to null and each is written under its own key
   * even when null.
   */
  private data class ActionProductDetailsFMCGFragmentSelf(
    val productId: String? = null,
    val masterProductId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailsFMCGFragment_self

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("masterProductId", this.masterProductId)
      return result
    }
  }

  private data class ActionProductDetailsFMCGFragmentToProductListFragment(
    val SubCategory: CategoriesItem?,
    val SearchSuggestions: SearchSuggestions
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailsFMCGFragment_to_productListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This type check runs when arguments is read, not at construction, so an unsupported
      // CategoriesItem type only fails at navigation time; Parcelable is tried before
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
        // SubCategory may be null, hence the nullable cast; a null is stored under a present key.
        result.putParcelable("SubCategory", this.SubCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
        result.putSerializable("SubCategory", this.SubCategory as Serializable?)
      } else {
        throw UnsupportedOperationException(CategoriesItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java)) {
        // SearchSuggestions is non-null, so the cast here is non-nullable.
        result.putParcelable("SearchSuggestions", this.SearchSuggestions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchSuggestions::class.java)) {
        result.putSerializable("SearchSuggestions", this.SearchSuggestions as Serializable)
      } else {
        throw UnsupportedOperationException(SearchSuggestions::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionProductDetailsFMCGFragmentToProductDetailFragment(productId: String? = null):
        NavDirections =
        ActionProductDetailsFMCGFragmentToProductDetailFragment(productId)

    fun actionProductDetailsFMCGFragmentSelf(productId: String? = null,
        masterProductId: String? = null): NavDirections = ActionProductDetailsFMCGFragmentSelf(productId,
        masterProductId)

    fun actionProductDetailsFMCGFragmentToProductListFragment(SubCategory: CategoriesItem?,
        SearchSuggestions: SearchSuggestions): NavDirections =
        ActionProductDetailsFMCGFragmentToProductListFragment(SubCategory, SearchSuggestions)
  }
}
