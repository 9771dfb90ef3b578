/*
 * Holds the six wheels of a date-time picker, with their limits and a text size. updateDayAdapter
 * refills the day wheel for a chosen year and month. applyTextSize applies the stored size to
 * every wheel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.List;

public final class WheelTimePicker {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final View view;
    public final boolean[] enabledFields;
    public final int textSize;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;
    public int minYear = 1900;
    public int maxYear = 2100;
    public int minMonth = 1;
    public int maxMonth = 12;
    public int minDay = 1;
    public int maxDay = 31;
    public int visibleItems = 0;
    public boolean cyclic = false;

    /**
     * The flag array and the size are stored as given; every wheel field stays null until it is
     * assigned.
     */
    public WheelTimePicker(LinearLayout view, boolean[] enabledFields, int textSize) {
        this.view = view;
        this.enabledFields = enabledFields;
        this.textSize = textSize;
    }


    /**
     * thirtyOneDayMonths and thirtyDayMonths hold those months as month-number strings. Any other
     * month is February under the Gregorian leap rule: divisible by 4 and not by 100, or divisible
     * by 400. endDay is capped to the month length; startDay is not checked.
     */
    public static void updateDayAdapter(WheelTimePicker wheelTimePicker, int year, int month, int startDay, int endDay, List thirtyOneDayMonths, List thirtyDayMonths) {
        // Read before the adapter is swapped, so the selection can be clamped afterwards.
        int curDay = wheelTimePicker.dayWheel.getCurrentItem();
        // Months are matched as String.valueOf(month), so the lists must hold "4", not "04".
        if (thirtyOneDayMonths.contains(String.valueOf(month))) {
            if (endDay > 31) {
                endDay = 31;
            }
            wheelTimePicker.dayWheel.setAdapter(new IntegerRangeAdapter(startDay, endDay));
        } else if (thirtyDayMonths.contains(String.valueOf(month))) {
            if (endDay > 30) {
                endDay = 30;
            }
            wheelTimePicker.dayWheel.setAdapter(new IntegerRangeAdapter(startDay, endDay));
        } else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            if (endDay > 29) {
                endDay = 29;
            }
            wheelTimePicker.dayWheel.setAdapter(new IntegerRangeAdapter(startDay, endDay));
        } else {
            if (endDay > 28) {
                endDay = 28;
            }
            wheelTimePicker.dayWheel.setAdapter(new IntegerRangeAdapter(startDay, endDay));
        }
        // Keeps the selection in range when the month gets shorter. If index 30 was selected and
        // the new adapter has 28 items, the wheel moves to index 27, the last one. A smaller index
        // is left unchanged.
        if (curDay > wheelTimePicker.dayWheel.getAdapter().getCount() - 1) {
            wheelTimePicker.dayWheel.setCurrentItem(wheelTimePicker.dayWheel.getAdapter().getCount() - 1);
        }
    }

    /**
     * Every wheel is dereferenced here, so all six must be assigned before this call or it throws
     * NullPointerException.
     */
    public final void applyTextSize() {
        this.dayWheel.setTextSize(this.textSize);
        this.monthWheel.setTextSize(this.textSize);
        this.yearWheel.setTextSize(this.textSize);
        this.hourWheel.setTextSize(this.textSize);
        this.minuteWheel.setTextSize(this.textSize);
        this.secondWheel.setTextSize(this.textSize);
    }
}
