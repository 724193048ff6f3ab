/*
 * Wraps platform and Material view methods in inline extensions, and wraps a few platform
 * constructors in plain factory functions. Each extension body calls the receiver's member of the
 * same name, because Kotlin picks a member ahead of an extension. Inlining puts that member call
 * straight into the caller. None of the functions share state, so they can be called in any order.
 */
package com.google.firebase

import android.app.Notification
import android.content.Context
import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.inspector.InspectionCompanion
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout

// Does nothing.
fun noOpA() {}

/**
 * Passes the color int unchanged to the receiver's own setter.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun BottomAppBar.setOutlineAmbientShadowColor(color: Int) =
  setOutlineAmbientShadowColor(color)

@Suppress("NOTHING_TO_INLINE")
inline fun NavigationBarItemView.setDefaultFocusHighlightEnabled(enabled: Boolean) =
  setDefaultFocusHighlightEnabled(enabled)

@Suppress("NOTHING_TO_INLINE")
inline fun SearchBar.setHandwritingDelegatorCallback(callback: Runnable?) =
  setHandwritingDelegatorCallback(callback)

@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.onProvideAutofillStructure(structure: ViewStructure, flags: Int) =
  onProvideAutofillStructure(structure, flags)

// Does nothing.
fun noOpB() {}

@Suppress("NOTHING_TO_INLINE")
inline fun BottomAppBar.setOutlineSpotShadowColor(color: Int) = setOutlineSpotShadowColor(color)

@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.onProvideAutofillVirtualStructure(
  structure: ViewStructure,
  flags: Int,
) = onProvideAutofillVirtualStructure(structure, flags)

// Does nothing.
fun noOpC() {}

/**
 * Returns the member's rootWindowInsets value as is.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun BaseTransientBottomBar.SnackbarBaseLayout.getRootWindowInsets() = rootWindowInsets

fun newResourcesLoader() = ResourcesLoader()

@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.getAutofillId() = autofillId

/**
 * The builder is tied to the given channel id, and this code does not check the id.
 */
fun newNotificationBuilder(context: Context, channelId: String) =
  Notification.Builder(context, channelId)

fun newUninitializedPropertyMapException() =
  InspectionCompanion.UninitializedPropertyMapException()
