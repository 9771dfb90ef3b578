package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class TouchScrollDispatch {
    public static boolean isAtBottom(View view, MotionEvent motionEvent) {
        // A visible view that can scroll up but not down counts as at the bottom. A view that
        // cannot scroll either way falls through to its children.
        if (!view.canScrollVertically(1) && view.canScrollVertically(-1) && view.getVisibility() == 0) {
            return true;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            boolean z = false;
            PointF pointF = new PointF();
            int i = 0;
            while (true) {
                if (!(i < childCount)) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                // Only the first child, by index, that contains the point is searched, and its
                // answer is final even when false.
                if (isTouchPointInView(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    // The copy is shifted into the child's coordinates so the recursive hit test
                    // works one level down. The caller's event stays unchanged.
                    MotionEvent anotherMotionEvent = MotionEvent.obtain(motionEvent);
                    anotherMotionEvent.offsetLocation(pointF.x, pointF.y);
                    z = isAtBottom(childAt, anotherMotionEvent);
                    break;
                }
                i++;
            }
            return z;
        }
        return false;
    }

    public static boolean isAtTop(View view, MotionEvent motionEvent) {
        // A visible view that can still scroll up is not at the top. Leaves that cannot scroll,
        // and invisible views, count as at the top.
        if (view.canScrollVertically(-1) && view.getVisibility() == 0) {
            return false;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Children are searched from the last index backwards, unlike isAtBottom and
            // canScrollDown.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (isTouchPointInView(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    obtain.offsetLocation(pointF.x, pointF.y);
                    return isAtTop(childAt, obtain);
                }
                childCount--;
            }
        }
        return true;
    }

    public static boolean canScrollDown(View view, MotionEvent motionEvent) {
        if (view.canScrollVertically(1) && view.getVisibility() == 0) {
            return true;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // The first child, by index, that contains the point decides the result.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (isTouchPointInView(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    obtain.offsetLocation(pointF.x, pointF.y);
                    return canScrollDown(childAt, obtain);
                }
            }
        }
        return false;
    }

    // Checks whether the point (f, f2) in the parent's coordinates lies inside the child;
    // if so, pointF receives the offset into the child's coordinates.
    public static boolean isTouchPointInView(ViewGroup viewGroup, View view, float f, float f2, PointF pointF) {
        float width;
        float height;
        // Children that are not VISIBLE never receive the point.
        if (view.getVisibility() != 0) {
            return false;
        }
        float[] fArr = {f, f2};
        // Example: touch (150, 40), parent scroll (0, 20), child left/top (100, 30) gives local
        // (50, 30) and offset (-100, -10).
        fArr[0] = fArr[0] + ((float) viewGroup.getScrollX()) + ((float) (-view.getLeft()));
        fArr[1] = fArr[1] + ((float) viewGroup.getScrollY()) + ((float) (-view.getTop()));
        float f3 = fArr[0];
        float f4 = fArr[1];
        width = (float) view.getWidth();
        height = (float) view.getHeight();
        // Left and top edges count as inside; right and bottom edges do not.
        boolean z2 = f3 >= -0.0f && f4 >= -0.0f && f3 < width + -0.0f && f4 < height + -0.0f;
        if (z2) {
            pointF.set(fArr[0] - f, fArr[1] - f2);
        }
        return z2;
    }
}
