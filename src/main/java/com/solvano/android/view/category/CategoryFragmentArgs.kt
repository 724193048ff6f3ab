/*
 * Holds the two optional string arguments of the category screen and copies them to and from a
 * Bundle or a SavedStateHandle under the keys "categoryId" and "selectedPosition". When a key is
 * missing, the default is the literal string "null", not Kotlin null.
 */
package com.solvano.android.view.category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both defaults are the four-character text "null", so a caller checking for null will not treat a
 * missing argument as absent.
 */
data class CategoryFragmentArgs(
    val categoryId: String? = "null",
    val selectedPosition: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("selectedPosition", this.selectedPosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("selectedPosition", this.selectedPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        } else {
        __categoryId = "null"
      }
      val __selectedPosition : String?
      if (bundle.containsKey("selectedPosition")) {
        __selectedPosition = bundle.getString("selectedPosition")
        } else {
        __selectedPosition = "null"
      }
      return CategoryFragmentArgs(__categoryId, __selectedPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // The stored value is read as a String; the key check keeps missing and stored-null values
        // apart, as in fromBundle.
        __categoryId = savedStateHandle["categoryId"]
        } else {
        __categoryId = "null"
      }
      val __selectedPosition : String?
      if (savedStateHandle.contains("selectedPosition")) {
        __selectedPosition = savedStateHandle["selectedPosition"]
        } else {
        __selectedPosition = "null"
      }
      return CategoryFragmentArgs(__categoryId, __selectedPosition)
    }
  }
}
