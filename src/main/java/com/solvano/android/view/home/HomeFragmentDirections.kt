/*
 * Builds the navigation requests that leave the home screen. Each companion factory returns a
 * NavDirections holding an action id and, for actions that take arguments, a Bundle of those
 * arguments. Actions without arguments use ActionOnlyNavDirections. Actions with arguments use
 * private data classes that keep the values and pack them into a new Bundle whenever arguments is
 * read, so outside code sees only the NavDirections interface.
 */
package com.solvano.android.view.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solvano.android.R
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.search.SearchSuggestions
import java.io.Serializable

/**
 * The private constructor makes the companion factories the only entry point, and the class itself
 * is never instantiated.
 */
class HomeFragmentDirections private constructor() {
  /**
   * The defaults here are the four-character text "null", not a null reference, so leaving out an
   * argument passes that string to the destination.
   */
  private data class ActionHomeFragmentToCategoryFragment(
    val categoryId: String? = "null",
    val selectedPosition: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_categoryFragment

    /**
     * This getter runs on every read, so each access builds a fresh Bundle from the current
     * values, and the destination must read the same key strings.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      result.putString("selectedPosition", this.selectedPosition)
      return result
    }
  }

  private data class ActionHomeFragmentToEditDeliveryAddressFragment(
    val addAddress: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_editDeliveryAddressFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putBoolean stores a primitive, so the flag is always present in the Bundle, including when
      // it is false.
      result.putBoolean("addAddress", this.addAddress)
      return result
    }
  }

  private data class ActionHomeFragmentToProductDetailFragment(
    val productId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_productDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null productId is still stored, so the key exists in the Bundle with a null value.
      result.putString("productId", this.productId)
      return result
    }
  }

  private data class ActionHomeFragmentToProductDetailsFMCGFragment(
    val productId: String? = null,
    val masterProductId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_productDetailsFMCGFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("masterProductId", this.masterProductId)
      return result
    }
  }

  private data class ActionHomeFragmentToProductListFragment(
    val SubCategory: CategoriesItem?,
    val SearchSuggestions: SearchSuggestions
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_productListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The checks pick putParcelable or putSerializable from the declared class's supertypes. If
      // the class implements neither, reading arguments throws UnsupportedOperationException and
      // no Bundle is returned.
      if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
        // The nullable cast lets a null SubCategory be stored as a null Parcelable.
        result.putParcelable("SubCategory", this.SubCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
        result.putSerializable("SubCategory", this.SubCategory as Serializable?)
      } else {
        throw UnsupportedOperationException(CategoriesItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The property shadows the type name here, so these checks use the runtime class of the value.
      if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java)) {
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

  private data class ActionHomeFragmentToAboutUsFragment(
    val url: String,
    val header: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_aboutUsFragment

    /**
     * url and header are non-null, so both keys always carry a real string.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("header", this.header)
      return result
    }
  }

  /**
   * Each factory maps to exactly one action id. The factories without arguments share
   * ActionOnlyNavDirections, whose arguments are an empty Bundle.
   */
  companion object {
    fun actionHomeFragmentToStoreLocatorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_storeLocatorFragment)

    fun actionHomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment)

    fun actionHomeFragmentToLoginFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment2)

    /**
     * These defaults match the data class, so both places pass the text "null" when a caller
     * leaves out a value.
     */
    fun actionHomeFragmentToCategoryFragment(categoryId: String? = "null",
        selectedPosition: String? = "null"): NavDirections =
        ActionHomeFragmentToCategoryFragment(categoryId, selectedPosition)

    fun actionHomeFragmentToDeliveryAddressFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_deliveryAddressFragment2)

    /**
     * addAddress has no default, so every caller must choose the flag.
     */
    fun actionHomeFragmentToEditDeliveryAddressFragment(addAddress: Boolean): NavDirections =
        ActionHomeFragmentToEditDeliveryAddressFragment(addAddress)

    fun actionHomeFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_cartFragment)

    fun actionHomeFragmentToSavedItemsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_savedItemsFragment)

    fun actionHomeFragmentToProductDetailFragment(productId: String? = null): NavDirections =
        ActionHomeFragmentToProductDetailFragment(productId)

    /**
     * Both arguments must be passed explicitly: SubCategory may be null, but SearchSuggestions may
     * not.
     */
    fun actionHomeFragmentToProductListFragment(SubCategory: CategoriesItem?,
        SearchSuggestions: SearchSuggestions): NavDirections =
        ActionHomeFragmentToProductListFragment(SubCategory, SearchSuggestions)

    fun actionHomeFragmentToAboutUsFragment(url: String, header: String): NavDirections =
        ActionHomeFragmentToAboutUsFragment(url, header)

    /**
     * Leaving out either id gives null, which is still written under its key.
     */
    fun actionHomeFragmentToProductDetailsFMCGFragment(productId: String? = null,
        masterProductId: String? = null): NavDirections =
        ActionHomeFragmentToProductDetailsFMCGFragment(productId, masterProductId)
  }
}
