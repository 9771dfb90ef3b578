/*
 * Combines Baidu map camera helpers, Chinese loading and delivery time labels, a
 * Permission-to-name mapper and a set of named Symbol constants. Each map helper gets the BaiduMap
 * from its view and does nothing if that map is null. Each time label builds a
 * SpannableStringBuilder from a coloured label followed by plain text. The day part of that text
 * comes from formatDayOffset as today, tomorrow or a month-day date. A null time gives an empty
 * string rather than a builder.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.rennovik.core.map.model.MapLocation;

import java.util.ArrayList;
import java.util.Calendar;

import kotlinx.coroutines.internal.Symbol;

import org.joda.time.DateTime;
import org.joda.time.Days;

public final class MapTimeUtils implements ValueMapper {
    /**
     * Symbol instances act as sentinel markers; the string is only the name that toString prints.
     */
    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");

    public static final void animateToCurrentLocation(MapView mapView) {
        // Reads the last saved location from MmkvStore under the MapLocation key; if none is
        // saved, the map stays where it is.
        MapLocation mapLocation = MmkvStore.INSTANCE.getObject(MapLocation.class, "MapLocation");
        if (mapLocation != null) {
            double latitude = mapLocation.getLat();
            double longitude = mapLocation.getLon();
            BaiduMap map = mapView.getMap();
            if (map != null) {
                map.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
            }
        }
    }

    public static final void animateToLatLng(TextureMapView mapView, double latitude, double longitude) {
        BaiduMap map = mapView.getMap();
        if (map != null) {
            map.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        }
    }

    // Returns "today", "tomorrow" or a month/day date for the given time relative to now
    public static String formatDayOffset(long time, long now, boolean beforeDeadline) {
        // The point in time whose calendar day is compared with now.
        long compareTime;
        if (beforeDeadline) {
            // Taking off one millisecond makes an end at midnight count as the previous day. For
            // example, a deadline at 00:00 tomorrow compares as 23:59:59.999 today and gives
            // today.
            compareTime = time - 1;
        } else {
            compareTime = time;
        }
        // Days.daysBetween counts local calendar dates, not elapsed 24-hour spans, so 23:00 today
        // to 01:00 tomorrow gives 1. Past days and days two or more ahead all fall through to the
        // date format.
        int dayDiff = Days.daysBetween(new DateTime(now).toLocalDate(), new DateTime(compareTime).toLocalDate()).getDays();
        if (dayDiff != 0) {
            if (dayDiff != 1) {
                // The date is printed from compareTime, so a midnight deadline shows the day before.
                return DateFormatUtil.format2(compareTime, "MM月dd日");
            }
            return "明天";
        }
        return "今天";
    }

    public static CharSequence formatLoadingTime(Long loadTime) {
        String dayText;
        if (loadTime == null) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // -13421773 is the opaque colour 0xFF333333.
        // Only the label is coloured; the text appended after it has no span.
        spannableStringBuilder.append("装货时间：", new ForegroundColorSpan(-13421773), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        long time = loadTime.longValue();
        // now is read at each call, so one timestamp can show as tomorrow on one day and today on
        // the next.
        long now = Calendar.getInstance().getTimeInMillis();
        StringBuilder text = new StringBuilder();
        dayText = formatDayOffset(time, now, false);
        text.append(dayText);
        text.append(" ");
        text.append(DateFormatUtil.format2(loadTime.longValue(), "HH:mm"));
        // A trailing space follows the time in this label.
        text.append(" ");
        spannableStringBuilder.append(String.valueOf(text.toString()));
        return spannableStringBuilder;
    }

    public static CharSequence formatLoadingTimeRange(Long startTime, Long endTime) {
        if (startTime != null && endTime != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("装货时间：", new ForegroundColorSpan(-13421773), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            StringBuilder text = new StringBuilder();
            // With beforeDeadline set, an end at midnight takes its day label from the previous
            // day.
            text.append(formatDayOffset(endTime.longValue(), Calendar.getInstance().getTimeInMillis(), true));
            text.append(" ");
            // kk is the 1-24 hour field. Combined with the day shift, an end at tomorrow's 00:00
            // reads as today 24:00 followed by the before suffix.
            text.append(DateFormatUtil.format2(endTime.longValue(), "kk:mm"));
            text.append("之前");
            spannableStringBuilder.append(String.valueOf(text.toString()));
            return spannableStringBuilder;
        }
        return "";
    }

    /** The delivery time of an order row, in formatLoadingTime's form under the delivery label. */
    public static CharSequence formatPreviewTime(Long previewTime) {
        if (previewTime == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("交货时间：", new ForegroundColorSpan(-13421773), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Unlike formatLoadingTime, no trailing space is added after the time.
        builder.append(formatDayOffset(previewTime.longValue(), Calendar.getInstance().getTimeInMillis(), false)
                + " " + DateFormatUtil.format2(previewTime.longValue(), "HH:mm"));
        return builder;
    }

    /** A delivery window: the start's day and time, then the end's time (a whole-hour midnight end as 24:00). */
    public static CharSequence formatTimeRange(Long startTime, Long endTime) {
        if (startTime == null || endTime == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("交货时间：", new ForegroundColorSpan(-13421773), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The Calendar is used only to read the end time's minute.
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime.longValue());
        // The day part comes from startTime alone, so an end on a different day shows no date of
        // its own.
        builder.append(formatDayOffset(startTime.longValue(), Calendar.getInstance().getTimeInMillis(), false)
                + " " + DateFormatUtil.format2(startTime.longValue(), "HH:mm") + "-"
                + DateFormatUtil.format2(endTime.longValue(), end.get(Calendar.MINUTE) > 0 ? "HH:mm" : "kk:mm"));
        return builder;
    }

    public static final void zoomToBounds(TextureMapView mapView, ArrayList points) {
        BaiduMap map = mapView.getMap();
        if (map != null) {
            // Fits every given point into view; the bounds builder expects the list to hold LatLng
            // values.
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(points).build(), 350, 350, 350, 350));
        }
    }

    @Override
    public Object apply(Object permission) throws Throwable {
        return ((Permission) permission).name;
    }

    public static final void setMapCenter(MapView mapView, double latitude, double longitude) {
        BaiduMap map = mapView.getMap();
        if (map != null) {
            // setMapStatus moves the camera at once, while the animate helpers above move it with
            // animateMapStatus.
            map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        }
    }
}
