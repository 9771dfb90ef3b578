/*
 * Draws a horizontal progress bar with rounded ends. A gray rounded rectangle fills the whole
 * view, and a primary-colored one is drawn over it from the left, with a width of progressFraction
 * times the view width. Setting progressFraction clamps the value and calls postInvalidate, so it
 * may be set off the main thread.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rennovik.core.ui.R

class ThemeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val progressBgPaint: Paint
    private val progressPaint: Paint
    var progressFraction = 0f
        set(value) {
            // Values outside 0 to 1 are pinned; for example 1.5 becomes 1 and -0.2 becomes 0.
            field = when{
                value < 0 -> 0f
                value > 1 -> 1f
                else -> value
            }
            postInvalidate()
        }

    init {
        progressBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.getColor(R.color.gray)
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.getColor(R.color.colorPrimary)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            // A radius of half the height gives fully round ends; a bar 8px high uses radius 4 on
            // both rectangles.
            val rx = canvas.height / 2f
            val ry = rx
            // 画背景
            canvas.drawRoundRect(
                0f, 0f,
                canvas.width.toFloat(), canvas.height.toFloat(),
                rx, ry, progressBgPaint
            )
            // 画进度长度
            canvas.drawRoundRect(
                0f, 0f,
                canvas.width.toFloat() * progressFraction, canvas.height.toFloat(),
                rx, ry, progressPaint
            )
        }
    }
}
