/*
 * Builds NavDirections for the three actions that leave the product detail screen: back to itself,
 * to the FMCG product details screen and to the product list. Each private data class pairs an
 * action id from R with an arguments Bundle that is built fresh on every read. Callers reach these
 * classes only through the companion factory functions, which return them typed as NavDirections.
 * Because they are data classes, two directions with equal arguments compare equal.
 */
package com.solvano.android.view.pdp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvano.android.R
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.search.SearchSuggestions
import java.io.Serializable

class ProductDetailFragmentDirections private constructor() {
  private data class ActionProductDetailFragmentSelf(
    val productId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailFragment_self

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      return result
    }
  }

  private data class ActionProductDetailFragmentToProductDetailsFMCGFragment(
    val productId: String? = null,
    val masterProductId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailFragment_to_productDetailsFMCGFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("masterProductId", this.masterProductId)
      return result
    }
  }

  private data class ActionProductDetailFragmentToProductListFragment(
    val SubCategory: CategoriesItem?,
    val SearchSuggestions: SearchSuggestions
  ) : NavDirections {
    override val actionId: Int = R.id.action_productDetailFragment_to_productListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The choice between Parcelable and Serializable checks the declared class CategoriesItem,
      // not the runtime value. A null SubCategory is therefore still stored under its key by the
      // chosen method. If the class implements neither interface, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
        result.putParcelable("SubCategory", this.SubCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
        result.putSerializable("SubCategory", this.SubCategory as Serializable?)
      } else {
        throw UnsupportedOperationException(CategoriesItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java)) {
        // SearchSuggestions is non-null, so it is cast to a non-null type, and the same class
        // check picks how it is stored.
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
    fun actionProductDetailFragmentSelf(productId: String? = null): NavDirections =
        ActionProductDetailFragmentSelf(productId)

    fun actionProductDetailFragmentToProductDetailsFMCGFragment(productId: String? = null,
        masterProductId: String? = null): NavDirections =
        ActionProductDetailFragmentToProductDetailsFMCGFragment(productId, masterProductId)

    /**
     * SubCategory may be null, but SearchSuggestions is required, matching the nullability of the
     * data class fields.
     */
    fun actionProductDetailFragmentToProductListFragment(SubCategory: CategoriesItem?,
        SearchSuggestions: SearchSuggestions): NavDirections =
        ActionProductDetailFragmentToProductListFragment(SubCategory, SearchSuggestions)
  }
}
