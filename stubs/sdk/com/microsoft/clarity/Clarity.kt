// Stand-in for the Microsoft Clarity SDK, which no package registry here serves: only the members this app calls.
package com.microsoft.clarity

import android.content.Context
import android.util.Log

/** Session analytics. This stand-in keeps the configuration and records nothing, so nothing is uploaded. */
object Clarity {
    /** The configuration of the last initialize call; null before it. */
    @Volatile
    var config: ClarityConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        Log.i("Clarity", "initialize() : project ${config.projectId}")
        return true
    }
}
