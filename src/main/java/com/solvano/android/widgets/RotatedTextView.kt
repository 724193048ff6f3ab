/*
 * Draws its text rotated by rotationVector degrees clockwise around the view's centre. The default
 * of 270 makes the text read upward.
 */
package com.solvano.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RotatedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle, private val rotationVector: Float = 270F) : AppCompatTextView(context, attrs, defStyleAttr) {



    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(rotationVector, width / 2F, height / 2F)
        super.onDraw(canvas)
        // Restores the canvas so the rotation does not affect drawing after this view.
        canvas.restore()
    }
}
