/*
 * Compound view that inflates thermometer_view1 into this LinearLayout and keeps its binding.
 * setTemperatures writes two labelled readings, each with a prefix and a °C suffix.
 */
package com.rennovik.transport.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.ThermometerView1Binding

class ThermometerView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 使用 ViewBinding
    val binding: ThermometerView1Binding

    init {
        // 初始化视图
        val view = LayoutInflater.from(context).inflate(R.layout.thermometer_view1, this, false)
        // The view is inflated without attaching and added by hand, so binding wraps that child
        // view.
        addView(view)
        binding = ThermometerView1Binding.bind(view)
    }

    /**
     * 设置温度值
     */
    fun setTemperatures(temperature1: String?, temperature2: String?) {
        // 更新显示内容
        binding.tvTemp1.text = if (temperature1.isNullOrEmpty()) "温度一:--" else "温度一：$temperature1°C"
        // A null or empty reading shows the labelled "--" placeholder; otherwise the value is
        // appended with °C.
        binding.tvTemp2.text = if (temperature2.isNullOrEmpty()) "温度二:--" else "温度二：$temperature2°C"
    }
}
