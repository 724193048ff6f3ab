/*
 * Builds the navigation actions that leave the category screen. One opens the delivery address
 * editor with an addAddress flag, and the other opens the product list with an optional
 * subcategory and the search suggestions. Each private action class pairs a fixed action id with a
 * Bundle of arguments, and callers get instances only through the companion factory functions.
 */
package com.solvano.android.view.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvano.android.R
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.search.SearchSuggestions
import java.io.Serializable

/**
 * The private constructor blocks instances, so this class serves only as a holder for the
 * companion factories.
 */
class CategoryFragmentDirections private constructor() {
  private data class ActionCategoryFragmentToEditDeliveryAddressFragment(
    val addAddress: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryFragment_to_editDeliveryAddressFragment

    /**
     * A new Bundle is built on every read of arguments, so changes made to a returned Bundle do
     * not carry over.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("addAddress", this.addAddress)
        return result
      }
  }

  private data class ActionCategoryFragmentToProductListFragment(
    val SubCategory: CategoriesItem?,
    val SearchSuggestions: SearchSuggestions
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryFragment_to_productListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage type is chosen at runtime, and Parcelable is checked first. A null
        // SubCategory is stored as a null entry under its key. If the type is neither Parcelable
        // nor Serializable, reading arguments throws instead of building the action.
        if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
          result.putParcelable("SubCategory", this.SubCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
          result.putSerializable("SubCategory", this.SubCategory as Serializable?)
        } else {
          throw UnsupportedOperationException(CategoriesItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java)) {
          // The cast is non-null here because SearchSuggestions cannot be null, unlike
          // SubCategory.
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
    fun actionCategoryFragmentToProductListFragment(SubCategory: CategoriesItem?,
        SearchSuggestions: SearchSuggestions): NavDirections =
        ActionCategoryFragmentToProductListFragment(SubCategory, SearchSuggestions)

    fun actionCategoryFragmentToEditDeliveryAddressFragment(addAddress: Boolean): NavDirections =
        ActionCategoryFragmentToEditDeliveryAddressFragment(addAddress)
  }
}
