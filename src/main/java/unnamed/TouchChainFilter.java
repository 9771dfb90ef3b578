/*
 * Chain of touch checks in which each link defers to the next one. Only the last link, whose next
 * is null, tests the view against its stored motion event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchChainFilter {
    public TouchChainFilter next;
    public boolean inverted;
    public MotionEvent isTouchConsumed;
    public final boolean canHandle(View view) {
        if (next != null) {
            return next.canHandle(view);
        }
        // inverted swaps the bottom-edge test for the negated scroll-down test on the same view
        // and event.
        return this.inverted ? !TouchScrollDispatch
                .canScrollDown(view, this.isTouchConsumed) : TouchScrollDispatch
                .isAtBottom(view, this.isTouchConsumed);
    }

    public final boolean canHandleAlternate(View view) {
        if (next != null) {
            return next.canHandleAlternate(view);
        }
        return TouchScrollDispatch.isAtTop(view, this.isTouchConsumed);
    }
}
