/*
 * Mutable settings for a picker: items for up to two columns, a numeric range and selected value,
 * a title, visibility, a three-int change callback, and text and divider styling with colors as
 * ints.
 */
package unnamed

import androidx.annotation.ColorInt

/**
 * 选择器配置类
 */
class PickerConfig {
    var items: List<Any> = emptyList()
    var firstItems: List<Any>? = null
    var secondItems: List<Any>? = null
    var minValue: Int = 0
    var maxValue: Int = 0
    var title: CharSequence? = null
    /**
     * enabled, textSize, defaultTextColor and dividerColor are vals, so they cannot be changed
     * after construction.
     */
    val enabled: Boolean = true
    var selectedValue: Int = 0
    var visible: Boolean = true
    var onValueChange: ((Int, Int, Int) -> Unit)? = null

    val textSize: Float = 18f
    var textStyle: Int = 16
    @ColorInt val defaultTextColor: Int = -13421773
    @ColorInt var selectedTextColor: Int = -10066330
    @ColorInt val dividerColor: Int = -657931
    var dividerHeight: Float = 20f
    var lineSpacing: Float = 1.6f
}
