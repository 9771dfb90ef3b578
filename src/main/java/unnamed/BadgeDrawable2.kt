/*
 * Draws a badge as a plain dot when text is empty, or as text over a circle or the icon drawable.
 * draw() resolves gravity for layout direction and writes size, offsets and the final left/top
 * into the shared BadgeLayout, then paints from those numbers. Paddings and the circular rule feed
 * both draw() and the intrinsic size methods, so a change to them affects measured and drawn size
 * together. Nothing is drawn while text is null.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import androidx.core.view.ViewCompat

open class BadgeDrawable2 : n00() {

    var paddingLeft: Int = 0
        
    var paddingRight: Int = 0
        
    var paddingTop: Int = 0
        
    var paddingBottom: Int = 0
        
    val layout = BadgeLayout()
    
    /**
     * draw() mirrors this for right-to-left anchors only when it equals exactly LEFT or RIGHT.
     * Combined values, such as TOP together with LEFT, pass through unchanged.
     */
    var gravity = Gravity.CENTER
    
    /**
     * anchorXRtl and anchorYRtl become the layout offsets when text is non-empty. anchorX and
     * anchorY are used for the dot, whatever the layout direction.
     */
    var anchorYRtl: Int = 0
    
    var anchorXRtl: Int = 0
        
    var anchorY: Int = 0
        
    var anchorX: Int = 0
    
    /** 角标文本 */
    var text: String? = null
    
    /** 角标字色 0x00000000~0xffffffff */
    var textColor: Int = -0x1
    
    /** 角标文字大小(px) */
    var textSize: Float = ViewUtils.getScreenDensity() * 12
    
    /** 是否圆形角标，用于单字符文本 */
    val circular: Boolean = true

    /** 圆半径(px) */
    var circleRadius = (ViewUtils.getScreenDensity() * 4).toInt()
    
    /** 最小高度(px)，不大于0时无效 */
    var minHeight = -2
    
    /** 最小宽度(px)，-1 表示至少与高度相同，不大于0的其他值无效 */
    var minWidth = -2

    override fun draw(canvas: Canvas) {
        // A null text skips drawing entirely, while an empty text still draws the dot.
        if (text == null) return
        // Only an attached anchorView laid out right-to-left counts as RTL. With no anchor, the
        // badge is treated as left-to-right.
        val isRtl = anchorView?.let { 
            ViewCompat.getLayoutDirection(it) == ViewCompat.LAYOUT_DIRECTION_RTL
        } == true
        val badgeGravity = when (gravity) {
            Gravity.LEFT -> if (isRtl) Gravity.RIGHT else gravity
            Gravity.RIGHT -> if (isRtl) Gravity.LEFT else gravity
            else -> gravity
        }
        
        // 更新核心逻辑角标布局信息
        val b = this.layout
        b.gravity = badgeGravity
        val bounds = bounds
        b.bounds.set(bounds)
        if (isTextEmpty()) {
            // 角标文本为空表示目前是点状态
            b.offsetX = anchorX
            b.offsetY = anchorY
        } else {
            b.offsetX = anchorXRtl
            b.offsetY = anchorYRtl
        }
        val textPaint = paint
        // A missing paint yields zero text width and height, so a text badge shrinks to its
        // paddings.
        val textWidth =
            if (TextUtils.isEmpty(text)) 0f 
            else textPaint?.measureText(text!!) ?: 0f
        val textHeight = (textPaint?.descent() ?: 0f) - (textPaint?.ascent() ?: 0f)
        
        var width: Float
        var height: Float
        
        // 设置角标宽高
        if (isTextEmpty()) {
            height = circleRadius * 2f
            width = circleRadius * 2f
        } else {
            // 文字有内边界
            height = textHeight + paddingTop + paddingBottom
            // 考虑最小高度：高度取预测返回值和最小高度中较大的一个
            if (minHeight > 0) {
                height = maxOf(height, minHeight.toFloat())
            }
            width = textWidth + paddingLeft + paddingRight
            // Worked example: text 20 px wide and 16 px tall with 4 px paddings gives width 28 and
            // height 24. A minWidth of -1 keeps 28, 40 raises it to 40, and 0 or -2 leave it
            // unchanged.
            width = when (minWidth) {
                // 文字圆形角标
                -1 -> maxOf(width, height)
                in 1 .. Int.MAX_VALUE -> maxOf(width, minWidth.toFloat())
                else -> width
            }
        }
        b.width = width
        b.height = height
        
        // 设置角标位置
        val absGravity = Gravity.getAbsoluteGravity(b.gravity,
            if (isRtl) ViewCompat.LAYOUT_DIRECTION_RTL else ViewCompat.LAYOUT_DIRECTION_LTR)
        val isVertCenterGravity = (b.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
        val isBottomGravity = (b.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
        
        val isHorzCenterGravity = (absGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
        val isRightGravity = (absGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
        val isEndGravity = (absGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.END
        // For right, end or bottom gravity the offset is negated, so a positive offset still moves
        // the badge toward the inside of the bounds.
        b.adjustedOffsetX = if (isRightGravity || isEndGravity) -b.offsetX else b.offsetX
        b.adjustedOffsetY = if (isBottomGravity) -b.offsetY else b.offsetY
        
        // get center x/y before fix
        val fixedOffset = b.fixedOffset
        
        // Without fixedOffset the center sits half the badge inside the edge; with it, the center
        // lies on the edge. Example: right gravity, bounds.right 100, offsetX 5 and width 28 give
        // centerX 100 - 5 - 14 = 81 and left 67.
        val centerX = when {
            isHorzCenterGravity -> b.bounds.width() / 2 + b.bounds.left + b.adjustedOffsetX
            isRightGravity || isEndGravity ->
                b.bounds.right + b.adjustedOffsetX - if (fixedOffset) 0f else (b.width / 2)
            else -> b.bounds.left + b.adjustedOffsetX + if (fixedOffset) 0f else (b.width / 2)
        }.toInt()
        val centerY = when {
            isVertCenterGravity -> b.bounds.height() / 2 + b.bounds.top + b.adjustedOffsetY
            isBottomGravity -> b.bounds.bottom + b.adjustedOffsetY - if (fixedOffset) 0f else (b.height / 2)
            else -> b.bounds.top + b.adjustedOffsetY + if (fixedOffset) 0f else (b.height / 2)
        }.toInt()
        
        // fix left/top with width/height
        b.left = (centerX - (b.width / 2)).toInt()
        b.top = (centerY - (b.height / 2)).toInt()
        
        // 不存在文字的情况下，绘制圆形角标
        if (isTextEmpty()) {
            // 1. draw atom
            paint.color = backgroundColor
            var atomX = centerX.toFloat()
            var atomY = centerY.toFloat()
            // 非完全居中时需要叠加偏移
            if (!isVertCenterGravity || !isHorzCenterGravity) {
                atomX += b.adjustedOffsetX
                atomY += b.adjustedOffsetY
            }
            paint.color = backgroundColor
            canvas.drawCircle(atomX,
                atomY, circleRadius.toFloat(), paint)
            // 如果可以应用边框，先设置边框画笔，绘制完后恢复画笔设置
            if (borderWidth > 0 && borderColor != 0) {
                // Stroke width and style are saved and restored around the border pass, so later
                // fill draws see the paint's earlier settings.
                val oldStrokeWidth = paint.strokeWidth
                val oldStyle = paint.style
                paint.color = borderColor
                paint.strokeWidth = borderWidth.toFloat()
                paint.style = Paint.Style.STROKE
                canvas.drawCircle(atomX, atomY, circleRadius.toFloat(), paint)
                paint.strokeWidth = oldStrokeWidth
                paint.style = oldStyle
            }
        } else {
            // 绘制文本
            paint.color = textColor
            
            var atomX = centerX.toFloat()
            var atomY = centerY.toFloat()

            // Shifting left by half the width and down by half the height, then subtracting
            // descent in drawText, centers the glyph box on centerX, centerY.
            atomX -= textWidth / 2.0f
            atomY += textHeight / 2.0f

            val absoluteLeft = b.left
            val absoluteTop = b.top
            val absoluteRight = (absoluteLeft + width).toInt()
            val absoluteBottom = (absoluteTop + height).toInt()
            
            // 支持特定字符文本采用圆形角标
            if (circular && text?.length == 1) {
                if (backgroundColor != 0) {
                    paint.color = backgroundColor
                    canvas.drawCircle(centerX.toFloat(),
                        centerY.toFloat(), maxOf(computeWidth(), computeHeight()) / 2.0f, paint
                    )
                }
            } else {
                val icon = icon
                if (icon != null) {
                    icon.setBounds(absoluteLeft, absoluteTop, absoluteRight, absoluteBottom)
                    icon.draw(canvas)
                }
            }
            paint.color = textColor
            canvas.drawText(text!!, atomX, atomY - paint.descent(), paint)
        }
    }
    
    /**
     * 计算角标宽
     * @return 角标宽
     */
    fun computeWidth(): Int {
        val textWidth =
            if (!TextUtils.isEmpty(text)) paint?.measureText(text!!) ?: 0f else 0f
        val iconWidth = icon?.minimumWidth ?: 0
        return maxOf(textWidth.toInt(), iconWidth) + paddingLeft + paddingRight
    }
    
    /**
     * 计算角标高
     * @return 角标高
     */
    fun computeHeight(): Int {
        val textHeight = (paint?.descent() ?: 0f) - (paint?.ascent() ?: 0f)
        val iconHeight = icon?.minimumHeight ?: 0
        return maxOf(textHeight.toInt(), iconHeight) + paddingTop + paddingBottom
    }
    
    override fun getIntrinsicWidth(): Int {
        val objectWidth = if (isTextEmpty()) circleRadius * 2
        else if (circular && text?.length == 1) maxOf(computeWidth(), computeHeight())
        else computeWidth()
        // Here minWidth and minHeight act only as plain maxima, so their -2 defaults never win,
        // and -1 does not square the badge as it does in draw().
        return maxOf(minWidth, objectWidth)
    }
    
    override fun getIntrinsicHeight(): Int {
        val objectHeight = if (isTextEmpty()) circleRadius * 2
        else if (circular && text?.length == 1) maxOf(computeWidth(), computeHeight())
        else computeHeight()
        return maxOf(minHeight, objectHeight)
    }
    
    fun isTextEmpty(): Boolean {
        return TextUtils.isEmpty(text)
    }
}
