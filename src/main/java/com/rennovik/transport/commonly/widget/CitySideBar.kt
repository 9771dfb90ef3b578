/*
 * Draws a vertical index strip, "常" followed by A to Z, at the view's right edge and reports the
 * touched entry through OnIndexSelectListener. onMeasure takes the row height from the letter
 * paint's font metrics. From it, onMeasure sets the strip position, the hint position and the
 * touch bounds. onDraw and onTouchEvent both read these values, so they only make sense after a
 * measure pass. A touch maps its y coordinate to selectedIndex, and the selected row is drawn
 * white over a filled circle. While a touch that began inside the strip continues, a large hint
 * letter in a circle is drawn at the view's centre.
 */
package com.rennovik.transport.commonly.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.rennovik.transport.commonly.R
import kotlin.math.max

class CitySideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnIndexSelectListener {
        fun onSelect(letter: String)
    }

    companion object {
        /**
         * Shared by every instance; rows are drawn and reported in this order.
         */
        val LETTERS = arrayOf(
            "常",
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        )
    }

    private val letters: Array<String>
    /**
     * Index of the highlighted row; it starts at the first entry and is recomputed on every touch
     * event.
     */
    private var selectedIndex = 0

    private var textX = 0f
    private var startY = 0f
    private var itemHeight = 0f
    private var hintTextHeight = 0f
    private var totalHeight = 0f
    private var maxTextWidth = 0f

    private val textColor: Int

    private var indicatorRadius = 0f
    /**
     * Stays -1 until the first measure pass moves the hint to the view centre.
     */
    private var hintX = -1f
    private var hintY = -1f
    /**
     * True only from an ACTION_DOWN inside touchBounds until the next ACTION_UP or ACTION_CANCEL.
     * It gates the hint drawing and the MOVE callbacks.
     */
    private var isTouching = false

    private val letterPaint = Paint()
    private val hintPaint = Paint()
    private val circlePaint = Paint()
    private val touchBounds = RectF()

    private var listener: OnIndexSelectListener? = null

    init {
        val displayMetrics = context.resources.displayMetrics
        // Missing attributes fall back to gray text, a green highlight and 14sp text.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CitySideBar
        )
        textColor = typedArray.getColor(
            R.styleable.CitySideBar_text_color,
            Color.GRAY
        )
        val highlightColor = typedArray.getColor(
            R.styleable.CitySideBar_selected_color,
            Color.GREEN
        )
        val textSize = typedArray.getDimension(
            R.styleable.CitySideBar_text_size,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14f,
                displayMetrics
            )
        )

        // All three values are copied out above, so the TypedArray can be recycled here.
        typedArray.recycle()

        letters = LETTERS

        letterPaint.isAntiAlias = true
        letterPaint.color = textColor
        letterPaint.textSize = textSize
        letterPaint.textAlign = Paint.Align.CENTER

        hintPaint.color = Color.WHITE
        hintPaint.isAntiAlias = true
        hintPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            32f,
            displayMetrics
        )
        hintPaint.textAlign = Paint.Align.CENTER

        circlePaint.color = highlightColor
        // On the 0 to 255 alpha scale, 200 makes both highlight circles slightly translucent.
        circlePaint.alpha = 200
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var y: Float
        // The baseline sits half a row below the row top. For example, startY 40 and itemHeight 20
        // put row 2 at 40 + 40 + 10 = 90.
        letters.forEachIndexed { i, s ->
            y = startY + i * itemHeight + itemHeight / 2

            if (i == selectedIndex) {
                // The circle is centred half a radius above the baseline so it surrounds the
                // glyph. The colour is reset on every row because one paint draws all letters.
                canvas.drawCircle(textX, y - indicatorRadius / 2, indicatorRadius, circlePaint)
                letterPaint.color = Color.WHITE
            } else {
                letterPaint.color = textColor
            }

            canvas.drawText(s, textX, y, letterPaint)
        }

        if (isTouching) {
            // The hint circle's diameter equals the hint text height, and its glyph is drawn a
            // quarter of that height above hintY.
            canvas.drawCircle(hintX, hintY - hintTextHeight / 2, hintTextHeight / 2, circlePaint)
            canvas.drawText(letters[selectedIndex], hintX, hintY - hintTextHeight / 4, hintPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val paddingEnd = paddingRight
        val paddingTop = paddingTop

        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val itemMetrics = letterPaint.fontMetrics
        val letterMetrics = hintPaint.fontMetrics

        // Row height is the full font extent, bottom minus top, so every row has the same height
        // whatever the glyph.
        itemHeight = itemMetrics.bottom - itemMetrics.top
        hintTextHeight = letterMetrics.bottom - letterMetrics.top

        totalHeight = itemHeight * letters.size

        // The width is compared with the previous maximum, so across measure passes the largest
        // width seen is kept.
        letters.forEach { letter ->
            maxTextWidth = max(letterPaint.measureText(letter), maxTextWidth)
        }

        // The touch area runs from the widest letter's left edge to the right edge, end padding
        // included, and from the view top down to the bottom of the last row.
        touchBounds.set(
            width - maxTextWidth - paddingEnd,
            0f,
            width.toFloat(),
            paddingTop + itemHeight + totalHeight
        )

        // 用于只滑动不点击时的字母显示
        hintX = width / 2f
        hintY = height / 2f

        // Rows begin one row height below the top padding, which leaves a row-sized gap above the
        // first entry.
        startY = paddingTop + itemHeight
        // Letters are centre-aligned, so x is the middle of the widest letter's column inside the
        // end padding.
        textX = (width - paddingEnd).toFloat() - maxTextWidth / 2
        // A radius of half a row makes the selection circle exactly one row high.
        indicatorRadius = itemHeight / 2f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event)
        }

        val eventX = event.x
        val eventY = event.y

        // The index comes from y below the first row over item height, clamped to 0..size-1, e.g.
        // itemHeight 20 and y 65 below the first row give 3.
        selectedIndex = when {
            eventY - startY <= 0 -> 0
            (eventY - startY) / itemHeight >= letters.size -> letters.size - 1
            else -> ((eventY - startY) / itemHeight).toInt()
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN outside the strip falls through to return false, so the framework sends
                // no more events of that gesture to this view.
                if (touchBounds.contains(eventX, eventY)) {
                    isTouching = true
                    listener?.onSelect(letters[selectedIndex])
                    invalidate()
                    return true
                } else {
                    selectedIndex = -1
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // MOVE redraws and consumes the event in every case, but the listener fires only
                // for a touch that began inside the strip.
                if (isTouching) {
                    listener?.onSelect(letters[selectedIndex])
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP and CANCEL report the final entry and hide the hint on the next draw.
                listener?.onSelect(letters[selectedIndex])
                isTouching = false
                invalidate()
                return true
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        return false
    }

    fun setOnSelectIndexItemListener(listener: OnIndexSelectListener?) {
        this.listener = listener
    }
}
