// Stand-in for the MoEngage SDK, which no package registry here serves: only the members this app calls.
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.MoEngage

/**
 * The SDK's logger. Levels: 1 error, 2 warn, 3 info, 4 debug, 5 verbose. A message is written to
 * logcat when its level is at or below the default instance's LogConfig level (3 before init).
 */
object Logger {
    private const val TAG = "MoEngage"

    fun print(logLevel: Int, throwable: Throwable?, message: () -> String) {
        val configured = MoEngage.defaultInstance?.builder?.logConfig?.level ?: 3
        if (logLevel > configured) return
        val text = message()
        when (logLevel) {
            1 -> Log.e(TAG, text, throwable)
            2 -> Log.w(TAG, text, throwable)
            3 -> Log.i(TAG, text, throwable)
            4 -> Log.d(TAG, text, throwable)
            else -> Log.v(TAG, text, throwable)
        }
    }
}
