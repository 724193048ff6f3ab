/*
 * Carries the two string arguments a confirmation screen needs, orderNo and pickUpCode, and
 * converts them to and from a Bundle or a SavedStateHandle under those same keys. Writing goes
 * through toBundle or toSavedStateHandle, and reading goes through the matching companion factory.
 * Each factory rejects a missing key or a null value with IllegalArgumentException. The keys are
 * the same ones PaymentFragmentDirections puts into its arguments Bundle, so renaming a key on one
 * side alone breaks the round trip.
 */
package com.solvano.android.view.checkout

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmationFragmentArgs(
    val orderNo: String,
    val pickUpCode: String,
) : NavArgs {
    /**
     * Writes both values under their field names, so fromBundle on the result rebuilds an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("orderNo", 
            this.orderNo)
        __outBundle.putString("pickUpCode", 
            this.pickUpCode)
        return __outBundle
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["orderNo"] = this.orderNo
        __outSavedStateHandle["pickUpCode"] = this.pickUpCode
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ConfirmationFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            __bundle.setClassLoader(ConfirmationFragmentArgs::class.java.classLoader)
            val __argOrderNo : String
            // A key that is present but holds null is rejected separately from an absent key. For
            // example, a Bundle holding only orderNo = "A1" passes this check and then fails on
            // pickUpCode.
            if (__bundle.containsKey("orderNo")) {
                __argOrderNo = __bundle.getString("orderNo") ?:
                        throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            val __argPickUpCode : String
            if (__bundle.containsKey("pickUpCode")) {
                __argPickUpCode = __bundle.getString("pickUpCode") ?:
                        throw IllegalArgumentException("Argument \"pickUpCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pickUpCode\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__argOrderNo, 
                 __argPickUpCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                ConfirmationFragmentArgs {
            // Declared nullable because SavedStateHandle's get returns a nullable value; the
            // throwing null check below lets Kotlin smart-cast it to String for the constructor.
            val __argOrderNo : String?
            if (__savedStateHandle.contains("orderNo")) {
                __argOrderNo = __savedStateHandle["orderNo"]
                if (__argOrderNo == null) {
                    throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            val __argPickUpCode : String?
            if (__savedStateHandle.contains("pickUpCode")) {
                __argPickUpCode = __savedStateHandle["pickUpCode"]
                if (__argPickUpCode == null) {
                    throw IllegalArgumentException("Argument \"pickUpCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickUpCode\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__argOrderNo, __argPickUpCode)
        }
    }
}
