/*
 * Holds settings for a date picker: the title, selected date and selection callback can change,
 * while sizes and ARGB colors are fixed.
 */
package unnamed

import androidx.annotation.ColorInt
import java.util.Calendar
import java.util.Date

class DatePickerConfig {
    var title: CharSequence? = null
    val lineWidth: Float = 2f
    val textSize: Float = 16f
    val itemHeight: Int = 20
    /**
     * Defaults to the moment the config is built.
     */
    var selectedDate: Calendar = Calendar.getInstance()
    @ColorInt
    val selectedColor: Int = 0xFF333333.toInt()
    @ColorInt
    val normalColor: Int = 0xFF666666.toInt()
    @ColorInt
    val backgroundColor: Int = 0xFFF5F5F5.toInt()
    var onDateSelected: ((Date) -> Unit)? = null
    val headerHeight: Float = 20f
}
