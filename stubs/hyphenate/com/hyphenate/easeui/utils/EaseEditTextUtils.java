/*
 * Stand-in for the chat UI kit: fitting a search hit into one line and marking its keyword.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class EaseEditTextUtils {
    private static final String ELLIPSIS = "...";

    private EaseEditTextUtils() {
    }

    /**
     * The text as it is when it fits width (or the keyword is not in it); else cut before the
     * keyword, behind "...", keeping as much text ahead of the keyword as fits.
     */
    public static String ellipsizeString(TextView textView, String text, String keyword, int width) {
        if (text == null || keyword == null || keyword.isEmpty() || width <= 0) {
            return text;
        }
        TextPaint paint = textView.getPaint();
        int index = text.indexOf(keyword);
        if (index <= 0 || paint.measureText(text) <= width) {
            return text;
        }
        int start = index;
        while (start > 0 && paint.measureText(ELLIPSIS + text.substring(start - 1, index + keyword.length())) <= width) {
            start--;
        }
        return start == 0 ? text : ELLIPSIS + text.substring(start);
    }

    /** The text with every keyword in it coloured; null when the keyword is not in the text. */
    public static SpannableStringBuilder highLightKeyword(Context context, String text, String keyword) {
        if (text == null || keyword == null || keyword.isEmpty() || !text.contains(keyword)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int index = text.indexOf(keyword);
        while (index >= 0) {
            builder.setSpan(new ForegroundColorSpan(Color.rgb(0xE5, 0x6B, 0x00)), index, index + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(keyword, index + keyword.length());
        }
        return builder;
    }
}
