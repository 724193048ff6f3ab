/*
 * Builds the navigation actions that leave the search screen for a product detail page, an FMCG
 * product detail page or a product list. Callers use the companion factories, which wrap their
 * arguments in private NavDirections objects. Each object pairs a fixed action id with a Bundle
 * under fixed string keys, and that Bundle is built again every time arguments is read.
 */
package com.solvano.android.view.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvano.android.R
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.search.SearchSuggestions
import java.io.Serializable

/**
 * The private constructor leaves the class only as a namespace for the companion factories.
 */
class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToProductDetailFragment(
    val productId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_productDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null productId is still stored under its key, so the Bundle holds the key with a null
        // value.
        result.putString("productId", this.productId)
        return result
      }
  }

  private data class ActionSearchFragmentToProductDetailsFMCGFragment(
    val productId: String? = null,
    val masterProductId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_productDetailsFMCGFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("masterProductId", this.masterProductId)
        return result
      }
  }

  private data class ActionSearchFragmentToProductListFragment(
    val SubCategory: CategoriesItem?,
    val SearchSuggestions: SearchSuggestions
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_productListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the instance, so the branch is fixed for the
        // type. The else throws, when arguments is read, only if CategoriesItem is neither
        // Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
          // SubCategory may be null and the cast keeps it nullable, so a null is stored under the
          // key.
          result.putParcelable("SubCategory", this.SubCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
          result.putSerializable("SubCategory", this.SubCategory as Serializable?)
        } else {
          throw UnsupportedOperationException(CategoriesItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java)) {
          // SearchSuggestions is non-null here, so this cast always receives a value.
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
    fun actionSearchFragmentToProductListFragment(SubCategory: CategoriesItem?,
        SearchSuggestions: SearchSuggestions): NavDirections =
        ActionSearchFragmentToProductListFragment(SubCategory, SearchSuggestions)

    fun actionSearchFragmentToProductDetailFragment(productId: String? = null): NavDirections =
        ActionSearchFragmentToProductDetailFragment(productId)

    fun actionSearchFragmentToProductDetailsFMCGFragment(productId: String? = null,
        masterProductId: String? = null): NavDirections =
        ActionSearchFragmentToProductDetailsFMCGFragment(productId, masterProductId)
  }
}
