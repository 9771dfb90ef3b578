package com.rennovik.core.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennovik.core.ui.databinding.ItemLoadStateBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.d02
import unnamed.nq1
import unnamed.uq1
import unnamed.wq1

/**
 * Text-only refresh header that stays hidden until a state makes it visible.
 */
class ThemeRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), nq1 {

    /**
     * Inflated into this frame, so the label is a direct child of the header.
     */
    private val viewBinding = ItemLoadStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 隐藏视图
        visibility = GONE
        // The label stays visible; only the header's own visibility toggles.
        viewBinding.tvText.visibility = VISIBLE
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }


    override fun d(refreshLayout: uq1, i: Int, i1: Int) {

    }


    override fun e(refreshLayout: uq1, i: Int, i1: Int) {

    }

    override fun g(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {

    }

    override fun getSpinnerStyle(): d02 {
        return d02.d
    }

    override fun b(): Boolean {
        return false
    }

    override fun i(refreshLayout: uq1, oldState: wq1, newState: wq1) {
        // Visibility is set before the text. The early return for other states therefore only
        // keeps the previous text.
        visibility = if (newState.a) VISIBLE else GONE
        viewBinding.tvText.text = when (newState) {
            wq1.PullDownToRefresh -> {
                "下拉刷新"
            }

            wq1.ReleaseToRefresh -> {
                "松开刷新"
            }

            wq1.Refreshing -> {
                "刷新中"
            }

            else -> {
                return
            }
        }
    }

    override fun h(kernel: SmartRefreshLayout.j, i: Int, i1: Int) {
        kernel.c(this, true)
    }

    override fun f(refreshLayout: uq1, success: Boolean): Int {
        return 0
    }

    override fun a(percent: Float, offset: Int, height: Int) {

    }

    override fun getView(): View = this
}
