/*
 * Touch handling for a TextView that makes both ClickableSpan and ClickableImageSpan ranges
 * respond. On press it selects the touched span's text range, and on release it calls the span's
 * onClick. The touch point is converted through the widget's layout into a character offset before
 * spans are looked up.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class LinkTouchMovementMethod extends LinkMovementMethod {

    public static LinkTouchMovementMethod instance;

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only down and up are handled; moves, cancels and other actions return false and leave
        // the selection unchanged.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll turns view coordinates into layout coordinates,
            // e.g. a touch at x=50 with 10 left padding and 20 scrolled gives layout x=60.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // Both lookups use the zero-length range at off, so they return spans that cover that
            // character offset.
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            ClickableImageSpan[] customSpan = buffer.getSpans(off, off, ClickableImageSpan.class);
            // A ClickableSpan wins over a ClickableImageSpan at the same offset, and only the first
            // span of each kind is used.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else if (customSpan.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    customSpan[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(customSpan[0]),
                            buffer.getSpanEnd(customSpan[0]));
                }
                return true;
            } else {
                // Touching plain text clears any selection left by an earlier press, and the event
                // is returned as not consumed.
                Selection.removeSelection(buffer);
                return false;
            }

        }
        return false;
    }
}
