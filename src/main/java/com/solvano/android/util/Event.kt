package com.solvano.android.util

/**
 * LiveData payload that is handled once: getContentIfNotHandled returns the content on its first
 * call and null after that, while peekContent always returns it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
