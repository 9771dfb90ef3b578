/*
 * Responds to a year-wheel selection in a WheelTimePicker by rebuilding the month wheel's range
 * and the day range, so dates outside the picker's min and max bounds cannot be picked. The
 * selected index is turned into a year, and the month adapter is rebuilt for that year. If the new
 * range is shorter, the month position is clamped. updateDayAdapter then gets the year, month, day
 * bounds and the two highlight lists.
 */
package unnamed;

import java.util.List;

public final class WheelDateChangeListener implements OnItemSelectedListener {
    public final List highlightDays;
    public final List highlightMonths;
    public final WheelTimePicker picker;

    public WheelDateChangeListener(WheelTimePicker wheelTimePicker, List list, List list2) {
        this.picker = wheelTimePicker;
        this.highlightDays = list;
        this.highlightMonths = list2;
    }

    @Override
    public final void onItemSelected(int i) {
        WheelTimePicker wheelTimePicker = this.picker;
        // The wheel index counts from minYear, so index 2 selects the year minYear + 2.
        int minYear = i + wheelTimePicker.minYear;
        // The selected year is kept in the picker's visibleItems field.
        wheelTimePicker.visibleItems = minYear;
        // The month index is read before the adapter is replaced, so the earlier choice can be
        // kept or clamped.
        int oldMonth = wheelTimePicker.monthWheel.getCurrentItem();
        int i2 = wheelTimePicker.minYear;
        int i3 = wheelTimePicker.maxYear;
        // Limit the month and day ranges when the selected year is a boundary year
        if (i2 == i3) {
            // When minYear equals maxYear the only year is both boundaries, so months run from
            // minMonth to maxMonth.
            wheelTimePicker.monthWheel.setAdapter(new IntegerRangeAdapter(wheelTimePicker.minMonth, wheelTimePicker.maxMonth));
            // An old index past the new range moves to the last month. For example, index 8 with
            // months 3 to 6 (4 items) becomes index 3, month 6.
            if (oldMonth > wheelTimePicker.monthWheel.getAdapter().getCount() - 1) {
                oldMonth = wheelTimePicker.monthWheel.getAdapter().getCount() - 1;
                wheelTimePicker.monthWheel.setCurrentItem(oldMonth);
            }
            // The adapter starts at minMonth, so the month number is the index plus minMonth.
            int month = oldMonth + wheelTimePicker.minMonth;
            int i4 = wheelTimePicker.minMonth;
            int i5 = wheelTimePicker.maxMonth;
            // A single-month range uses both minDay and maxDay. The first month starts at minDay,
            // the last ends at maxDay, and any other month gets days 1 to 31.
            if (i4 == i5) {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month, wheelTimePicker.minDay, wheelTimePicker.maxDay, this.highlightDays, this.highlightMonths);
            } else if (month == i4) {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month, wheelTimePicker.minDay, 31, this.highlightDays, this.highlightMonths);
            } else if (month == i5) {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month, 1, wheelTimePicker.maxDay, this.highlightDays, this.highlightMonths);
            } else {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month, 1, 31, this.highlightDays, this.highlightMonths);
            }
        } else if (minYear == i2) {
            // In the first year months run from minMonth to 12, and only minMonth is cut at
            // minDay.
            wheelTimePicker.monthWheel.setAdapter(new IntegerRangeAdapter(wheelTimePicker.minMonth, 12));
            if (oldMonth > wheelTimePicker.monthWheel.getAdapter().getCount() - 1) {
                oldMonth = wheelTimePicker.monthWheel.getAdapter().getCount() - 1;
                wheelTimePicker.monthWheel.setCurrentItem(oldMonth);
            }
            int month2 = oldMonth + wheelTimePicker.minMonth;
            int i6 = wheelTimePicker.minMonth;
            if (month2 == i6) {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month2, wheelTimePicker.minDay, 31, this.highlightDays, this.highlightMonths);
            } else {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month2, 1, 31, this.highlightDays, this.highlightMonths);
            }
        } else if (minYear == i3) {
            // In the last year months run from 1 to maxMonth, so the month number is the index
            // plus 1, and only maxMonth ends at maxDay.
            wheelTimePicker.monthWheel.setAdapter(new IntegerRangeAdapter(1, wheelTimePicker.maxMonth));
            if (oldMonth > wheelTimePicker.monthWheel.getAdapter().getCount() - 1) {
                oldMonth = wheelTimePicker.monthWheel.getAdapter().getCount() - 1;
                wheelTimePicker.monthWheel.setCurrentItem(oldMonth);
            }
            int month3 = oldMonth + 1;
            int i7 = wheelTimePicker.maxMonth;
            if (month3 == i7) {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month3, 1, wheelTimePicker.maxDay, this.highlightDays, this.highlightMonths);
            } else {
                WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, month3, 1, 31, this.highlightDays, this.highlightMonths);
            }
        } else {
            // Inner years use the full 1 to 12 range. No clamp is needed, since no earlier adapter
            // had more than 12 items.
            wheelTimePicker.monthWheel.setAdapter(new IntegerRangeAdapter(1, 12));
            WheelTimePicker.updateDayAdapter(wheelTimePicker, minYear, wheelTimePicker.monthWheel.getCurrentItem() + 1, 1, 31, this.highlightDays, this.highlightMonths);
        }
    }
}
