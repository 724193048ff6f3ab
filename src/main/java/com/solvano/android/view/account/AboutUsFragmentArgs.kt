/*
 * Wraps the two required String arguments of the about-us screen, url and header, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "url" and "header". The
 * to-methods write both keys, and the matching from-methods read those same keys back, so a round
 * trip gives an equal instance. Renaming a key in only one place would make the reading side
 * throw.
 */
package com.solvano.android.view.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AboutUsFragmentArgs(
    val url: String,
    val header: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("header", this.header)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["url"] = this.url
        result["header"] = this.header
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutUsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AboutUsFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __header : String?
            if (bundle.containsKey("header")) {
                __header = bundle.getString("header")
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
            }
            return AboutUsFragmentArgs(__url, __header)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutUsFragmentArgs {
            // Runs the same two checks as fromBundle, but against the handle's entries. A key that
            // is present with a null value still fails, just as a missing key does.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __header : String?
            if (savedStateHandle.contains("header")) {
                __header = savedStateHandle["header"]
                if (__header == null) {
                    throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
            }
            return AboutUsFragmentArgs(__url, __header)
        }
    }
}
