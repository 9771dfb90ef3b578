/*
 * Decides, for the point of a touch, whether the view under the finger is at its bottom, is at its
 * top, or can still scroll down. Each method first tests the view itself and then recurses into
 * the visible child that contains the point. Before recursing, isTouchPointInView maps the point
 * into that child's coordinates on a copy of the event, so the caller's MotionEvent is not moved.
 * With a null event or a non-ViewGroup, no recursion happens.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class TouchScrollDispatch {
    public static boolean isAtBottom(View view, MotionEvent motionEvent) {
        // A visible view that cannot scroll down but can scroll up counts as bottom. A view that
        // cannot scroll either way falls through to the child search.
        if (!view.canScrollVertically(1) && view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            boolean atBottom = false;
            PointF pointF = new PointF();
            int i = 0;
            while (true) {
                if (!(i < childCount)) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                // Children are scanned from index 0, and only the first one that contains the
                // point is examined.
                if (isTouchPointInView(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    // Because obtain makes a copy, offsetLocation shifts only the event passed
                    // down.
                    MotionEvent childEvent = MotionEvent.obtain(motionEvent);
                    childEvent.offsetLocation(pointF.x, pointF.y);
                    atBottom = isAtBottom(childAt, childEvent);
                    break;
                }
                i++;
            }
            return atBottom;
        }
        return false;
    }

    public static boolean isAtTop(View view, MotionEvent motionEvent) {
        // A visible view that can still scroll up is never at its top.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Children are scanned from the last index down, so the child added last is tested
            // first.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (isTouchPointInView(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    MotionEvent childEvent = MotionEvent.obtain(motionEvent);
                    childEvent.offsetLocation(pointF.x, pointF.y);
                    return isAtTop(childAt, childEvent);
                }
                childCount--;
            }
        }
        // Reached when no child contains the point or there is nothing to recurse into, in which
        // case the view counts as at its top.
        return true;
    }

    public static boolean canScrollDown(View view, MotionEvent motionEvent) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                // The first child that contains the point decides the result. If no child contains
                // it, the result is false.
                if (isTouchPointInView(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    MotionEvent childEvent = MotionEvent.obtain(motionEvent);
                    childEvent.offsetLocation(pointF.x, pointF.y);
                    return canScrollDown(childAt, childEvent);
                }
            }
        }
        return false;
    }

    // Checks whether the point (x, y) in the parent's coordinates lies inside the child;
    // if so, offset receives the offset into the child's coordinates.
    public static boolean isTouchPointInView(ViewGroup viewGroup, View view, float x, float y, PointF offset) {
        float width;
        float height;
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = {x, y};
        // Example: parent scrollY 50, child left 10 and top 100, touch at (30, 200). This gives a
        // local point of (20, 150) and an offset of (-10, -50).
        point[0] = point[0] + ((float) viewGroup.getScrollX()) + ((float) (-view.getLeft()));
        point[1] = point[1] + ((float) viewGroup.getScrollY()) + ((float) (-view.getTop()));
        float localX = point[0];
        float localY = point[1];
        width = (float) view.getWidth();
        height = (float) view.getHeight();
        // Bounds are inclusive at 0 and exclusive at the width and height. Only getLeft, getTop
        // and the parent's scroll are used, so child translation or scale does not affect the
        // test.
        boolean inside = localX >= -0.0f && localY >= -0.0f && localX < width + -0.0f && localY < height + -0.0f;
        if (inside) {
            offset.set(point[0] - x, point[1] - y);
        }
        return inside;
    }
}
