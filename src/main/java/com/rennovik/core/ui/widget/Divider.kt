/*
 * Draws one straight line from the view's top-left corner to its bottom-right corner, in a color
 * read once at construction. The color comes from the dividerColor XML attribute and falls back to
 * the dividerColor color resource. Any dimension not given an exact size is forced to 0.5dp, so a
 * layout that fixes only one side gets a hairline divider.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rennovik.core.ui.R
import unnamed.dpToPx

class Divider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    companion object

    private var dividerColor: Int = Color.WHITE
    /**
     * Created lazily on first use, which is the color assignment at the end of init, so it exists
     * before any onDraw.
     */
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
        }
    }

    init {
        try {
            context.obtainStyledAttributes(attrs, R.styleable.Divider).apply {
                // If obtaining or reading the attributes throws, the stack trace is printed and
                // dividerColor keeps Color.WHITE.
                dividerColor = getColor( // 从XML属性获取颜色
                    R.styleable.Divider_dividerColor,
                    context.getColor(R.color.dividerColor)
                )
                recycle() // 必须回收避免内存泄漏
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Applied outside the try so the paint still gets a color, white by default, when
        // attribute reading fails.
        paint.color = dividerColor
    }

    /**
     * With a 0.5dp width and a tall height, the diagonal from (0,0) to (width,height) is close to
     * a vertical line.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            // 在View内部绘制斜线
            canvas.drawLine(
                0f, 0f,
                canvas.width.toFloat(), canvas.height.toFloat(),
                paint
            )
        }
    }

    /**
     * For example, a match_parent width under an exactly sized parent arrives as EXACTLY and is
     * kept, while a wrap_content height arrives as AT_MOST and is replaced by EXACTLY 0.5dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalWidth = widthMeasureSpec
        var finalHeight = heightMeasureSpec

        // 确保宽高均为有效尺寸
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            finalWidth = MeasureSpec.makeMeasureSpec(
                dpToPx(context = context, 0.5F),
                MeasureSpec.EXACTLY
            )
        }

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            finalHeight = MeasureSpec.makeMeasureSpec(
                dpToPx(context = context, 0.5F),
                MeasureSpec.EXACTLY
            )
        }

        super.onMeasure(finalWidth, finalHeight)
    }
}
