/*
 * Carries the product list screen's two navigation arguments, a nullable SubCategory and a
 * required SearchSuggestions. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "SubCategory" and "SearchSuggestions". Each value is stored as Parcelable when its type
 * allows, otherwise as Serializable. Reading requires both keys to be present. SubCategory may
 * hold null, but a null SearchSuggestions is rejected.
 */
package com.solvano.android.view.plp

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.model.search.SearchSuggestions

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class ProductListFragmentArgs(
    val SubCategory: CategoriesItem?,
    val SearchSuggestions: SearchSuggestions
) : NavArgs {
    /**
     * Writes SubCategory first, so an unsupported SearchSuggestions type throws after that key is
     * set, and the partly filled bundle is discarded.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The declared class is checked here, not the value's class, because SubCategory may be
        // null and then has no runtime class to inspect. If a type is both Parcelable and
        // Serializable, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
            result.putParcelable("SubCategory", this.SubCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
            result.putSerializable("SubCategory", this.SubCategory as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CategoriesItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The value's runtime class is checked because SearchSuggestions is never null, so a
        // subclass that adds Parcelable would take this branch.
        if (Parcelable::class.java.isAssignableFrom(this.SearchSuggestions.javaClass)) {
            result.putParcelable("SearchSuggestions", this.SearchSuggestions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.SearchSuggestions.javaClass)) {
            result.putSerializable(
                "SearchSuggestions",
                this.SearchSuggestions as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                this.SearchSuggestions.javaClass.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, so args built from the returned handle
     * by fromSavedStateHandle equal this instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
            result.set("SubCategory", this.SubCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
            result.set("SubCategory", this.SubCategory as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CategoriesItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(this.SearchSuggestions.javaClass)) {
            result.set("SearchSuggestions", this.SearchSuggestions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(this.SearchSuggestions.javaClass)) {
            result.set(
                "SearchSuggestions",
                this.SearchSuggestions as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                this.SearchSuggestions.javaClass.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own classes when
            // get is called below.
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            val __subCategory : CategoriesItem?
            if (bundle.containsKey("SubCategory")) {
                // This only checks that the declared type is storable. A stored value of another
                // type still fails at the cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java) || Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
                    // A present key with a null value gives a null SubCategory, so a bundle with
                    // {SubCategory: null, SearchSuggestions: s} yields
                    // ProductListFragmentArgs(null, s).
                    __subCategory = bundle.get("SubCategory") as CategoriesItem?
                } else {
                    throw UnsupportedOperationException(
                        CategoriesItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key throws even though SubCategory is nullable. Only an explicit null
                // entry produces null.
                throw IllegalArgumentException("Required argument \"SubCategory\" is missing and does not have an android:defaultValue")
            }
            val __searchSuggestions : SearchSuggestions?
            if (bundle.containsKey("SearchSuggestions")) {
                if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java) || Serializable::class.java.isAssignableFrom(
                        SearchSuggestions::class.java
                    )
                ) {
                    __searchSuggestions = bundle.get("SearchSuggestions") as SearchSuggestions?
                } else {
                    throw UnsupportedOperationException(
                        SearchSuggestions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value is rejected here, separately from the
                // missing-key case handled below.
                if (__searchSuggestions == null) {
                    throw IllegalArgumentException("Argument \"SearchSuggestions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"SearchSuggestions\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __searchSuggestions is smart-cast to non-null, as the
            // constructor requires.
            return ProductListFragmentArgs(__subCategory, __searchSuggestions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListFragmentArgs {
            val __subCategory : CategoriesItem?
            if (savedStateHandle.contains("SubCategory")) {
                if (Parcelable::class.java.isAssignableFrom(CategoriesItem::class.java) || Serializable::class.java.isAssignableFrom(CategoriesItem::class.java)) {
                    // The value is read as Any? and then cast, so the same unsupported type fails
                    // with ClassCastException, as in fromBundle.
                    __subCategory = savedStateHandle.get<Any?>("SubCategory") as CategoriesItem?
                } else {
                    throw UnsupportedOperationException(
                        CategoriesItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"SubCategory\" is missing and does not have an android:defaultValue")
            }
            val __searchSuggestions : SearchSuggestions?
            if (savedStateHandle.contains("SearchSuggestions")) {
                if (Parcelable::class.java.isAssignableFrom(SearchSuggestions::class.java) || Serializable::class.java.isAssignableFrom(
                        SearchSuggestions::class.java
                    )
                ) {
                    __searchSuggestions = savedStateHandle.get<Any?>("SearchSuggestions") as SearchSuggestions?
                } else {
                    throw UnsupportedOperationException(
                        SearchSuggestions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This null check matches fromBundle. An explicit null for SearchSuggestions
                // throws IllegalArgumentException.
                if (__searchSuggestions == null) {
                    throw IllegalArgumentException("Argument \"SearchSuggestions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"SearchSuggestions\" is missing and does not have an android:defaultValue")
            }
            return ProductListFragmentArgs(__subCategory, __searchSuggestions)
        }
    }
}
