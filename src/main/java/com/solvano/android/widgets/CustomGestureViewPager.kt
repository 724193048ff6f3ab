/*
 * A ViewPager that reports the start and end of a long press through a single Boolean callback.
 * Both touch paths feed each event to a GestureDetector, whose onLongPress sets a flag and sends
 * true. The first UP or CANCEL seen while the flag is set clears it and sends false. An UP that
 * ends a long press is consumed rather than passed to the pager, while a CANCEL still goes on to
 * the pager.
 */
package com.solvano.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomGestureViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Clearing this on the first UP or CANCEL means false is sent once per long press, even though
     * both touch paths check it.
     */
    private var isLongPressed = false
    private var longPressListener: ((Boolean) -> Unit)? = null
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            isLongPressed = true
            (getLongPressListener())?.invoke(true)
        }
    })

    fun getLongPressListener() = longPressListener

    /**
     * Passing null stops callbacks, but the flag is still tracked.
     */
    fun setLongPressListener(longPressListener: ((Boolean) -> Unit)?) {
        this.longPressListener = longPressListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Pass the touch event to the gesture detector
        gestureDetector.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP && isLongPressed) {
            longPressListener?.invoke(false)
            isLongPressed = false
            return true // Intercept the release that ends the long press
        }
        if (ev.action == MotionEvent.ACTION_CANCEL && isLongPressed) {
            isLongPressed = false
            longPressListener?.invoke(false)
        }

        // Pass the touch event to the ViewPager
        return super.onInterceptTouchEvent(ev)

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP && isLongPressed) {
            isLongPressed = false
            longPressListener?.invoke(false)
            // Consumes the release so the pager does not act on the finger lift that ended the
            // long press.
            return true
        }
        if (ev.action == MotionEvent.ACTION_CANCEL && isLongPressed) {
            isLongPressed = false
            longPressListener?.invoke(false)
        }
        return super.onTouchEvent(ev)
    }
}
