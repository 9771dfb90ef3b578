/*
 * Pull-to-refresh header for SmartRefreshLayout that reuses the load-state row layout. It shows a
 * status text only while the layout is in a header state. The layout drives it through
 * onStateChanged, which toggles visibility and sets the text. Most other callbacks are left empty,
 * so there is no drag animation or colour theming.
 */
package com.rennovik.core.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennovik.core.ui.databinding.ItemLoadStateBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ThemeRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    /**
     * Inflated with attachToParent set to true, so the row becomes this FrameLayout's child.
     */
    private val viewBinding = ItemLoadStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 隐藏视图
        visibility = GONE
        viewBinding.tvText.visibility = VISIBLE
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }


    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }


    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header fixed in front of the content rather than moving with it.
        return SpinnerStyle.FixedFront
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        visibility = if (newState.isHeader) VISIBLE else GONE
        // States other than these three return early, after visibility has been updated, leaving
        // the previous text in place.
        viewBinding.tvText.text = when (newState) {
            RefreshState.PullDownToRefresh -> {
                "下拉刷新"
            }

            RefreshState.ReleaseToRefresh -> {
                "松开刷新"
            }

            RefreshState.Refreshing -> {
                "刷新中"
            }

            else -> {
                return
            }
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // Asks the kernel to apply its default content translation for this header.
        kernel.requestDefaultTranslationContentFor(this, true)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getView(): View = this
}
