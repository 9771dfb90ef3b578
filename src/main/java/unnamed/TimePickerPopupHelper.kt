package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import com.rennovik.core.ui.R
import java.util.Calendar

/**
 * A date picker popup built from a [DatePickerConfig]: layout_time_picker_popup at the bottom of a
 * dialog, its header (title, cancel, confirm) set up by [ViewSetupListener], its wheels preset to
 * config.selectedDate. Confirm (ClickDispatcher kind 6) hands the picked day to
 * config.onDateSelected and closes; cancel (ViewClickHandler2 kind 6) only closes.
 */
class TimePickerPopupHelper(context: Context, @JvmField val config: DatePickerConfig) {
    private val view = LayoutInflater.from(context).inflate(R.layout.layout_time_picker_popup, null)
    private val datePicker: DatePicker = view.findViewById(R.id.timepicker)

    @JvmField
    val picker = Picker(context)

    /** What the screens show: the picker itself. */
    val popup: Picker get() = picker

    init {
        val selected = config.selectedDate
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH))
        val setup: ViewSetupCallback = ViewSetupListener(this, context)
        setup.setupViews(view)
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE)
        picker.setContentView(view)
        picker.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        picker.window?.setGravity(Gravity.BOTTOM)
    }

    inner class Picker(context: Context) : Dialog(context) {
        /** Hands the picked day, at the time of day that selectedDate has, to config.onDateSelected. */
        fun confirmSelection() {
            val date = (config.selectedDate.clone() as Calendar).apply {
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }
            config.onDateSelected?.invoke(date.time)
        }
    }
}
