/*
 * Holds the log tag prefix that security classes prepend to their class names.
 */
package com.moengage.core.security.internal

internal const val MODULE_TAG = "Security_3.0.0_"
