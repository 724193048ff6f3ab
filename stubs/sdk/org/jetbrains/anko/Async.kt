// Stand-in for Anko (anko-commons), which no package registry here serves: only the members this app calls.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs f on the main thread: at once when already there, else posted to the main looper. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else mainHandler.post { f() }
}
