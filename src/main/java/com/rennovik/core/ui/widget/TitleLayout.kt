/*
 * A FrameLayout that inflates a title bar into itself and fills it from XML attributes. These set
 * the centre title and its optional bold look, the right-hand text, and either a left text or the
 * back icon. The child views are exposed as lazy properties, so callers can change text or attach
 * click handlers after construction. All attributes are read once in init, then the array is
 * recycled.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.PublicTitleBarBinding

/**
 * Des 标题栏
 */
class TitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Inflated with attach set to true on first access; init always reaches it through tvTitle, so
     * the views exist once construction ends.
     */
    private val viewBinding by lazy {
        PublicTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val tvTitle: TextView by lazy { viewBinding.tvText }
    val righrTitle: TextView by lazy { viewBinding.tvRightText }
    val tvLeftTitle: TextView by lazy { viewBinding.tvLeftText }
    val ivPublicBack: ImageView by lazy { viewBinding.ivBack }

    init {
        // Read through the theme with defStyleAttr, so a default style named by that theme
        // attribute supplies values missing from the XML.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TitleLayout,
            defStyleAttr,
            0
        )

        // 标题
        val title = typedArray.getString(R.styleable.TitleLayout_title)

        // 是否设置左侧tv标题 优先级为高
        val leftTitle = typedArray.getString(R.styleable.TitleLayout_leftTitle)
        // A non-empty left title hides the back icon regardless of noBack. Neither attribute ever
        // makes the icon visible; otherwise its visibility comes from the inflated layout.
        if (!leftTitle.isNullOrEmpty()) {
            tvLeftTitle.text = leftTitle
            ivPublicBack.visibility = GONE
        }

        // 是否不显示返回键
        val isGoBack = typedArray.getBoolean(R.styleable.TitleLayout_noBack, false)
        // A true noBack attribute hides the back icon even when no left title is set.
        if (isGoBack) {
            ivPublicBack.visibility = GONE
        }

        // 标题
        tvTitle.text = title

        // 是否设置加粗，选项默认为false
        val isBold = typedArray.getBoolean(R.styleable.TitleLayout_titleBold, false)
        if (isBold) {
            // Fake bold thickens the glyph strokes on the existing paint instead of changing the
            // typeface.
            tvTitle.paint.isFakeBoldText = true
        }

        // 右侧标题（如：新建）
        val rightTitle = typedArray.getString(R.styleable.TitleLayout_rightTitle)
        // When the attribute is absent, getString returns null and the right text is shown empty.
        righrTitle.text = rightTitle

        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

}
