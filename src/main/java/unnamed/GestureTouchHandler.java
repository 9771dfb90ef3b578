/*
 * Turns raw touch events into drag and fling movements of a zoomable view, following one active
 * pointer at a time. On down it records the start point. On move it starts a drag once the
 * movement passes the touch slop, translates the ZoomAttacher's matrix, and decides whether the
 * parent may intercept the gesture. On up it measures velocity and starts a fling through the
 * attacher's FlingRunnable. The scale detector's in-progress state stops panning during a pinch,
 * and activePointerIndex is recomputed after every event so the next event reads the right
 * pointer.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class GestureTouchHandler {

  public final ScaleGestureDetector scaleDetector;
  public final GestureCallback gestureListener;

  public final float minFlingVelocity;
  public final float touchSlop;

  /**
   * -1 means no active pointer, and the index lookup at the end of onTouchEvent then falls back to
   * pointer id 0.
   */
  public int activePointerId = -1;
  /**
   * Set from the previous event at the end of each onTouchEvent call, so within a call it may not
   * fit the current event, which is why each getX and getY has a fallback.
   */
  public int activePointerIndex = 0;
  public float lastX;
  public float lastY;
  public boolean isDragging;
  /**
   * Obtained on ACTION_DOWN and recycled and set to null on up or cancel, so it exists only during
   * a gesture.
   */
  public VelocityTracker velocityTracker;


  public GestureTouchHandler(Context context, ZoomAttacherListener gestureListener) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    touchSlop = configuration.getScaledTouchSlop();
    this.gestureListener = gestureListener;
    scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
  }

  public final void onTouchEvent(MotionEvent event) {
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        // ACTION_DOWN is 0, so the shift yields index 0 and this reads the id of the first
        // pointer.
        activePointerId = event.getPointerId(MotionEvent.ACTION_DOWN >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        velocityTracker = VelocityTracker.obtain();
        if (null != velocityTracker) {
          velocityTracker.addMovement(event);
        }
        // getX(index) can throw when the stored index does not fit this event, and the fallback
        // then reads the first pointer.
        try {
          lastX = event.getX(activePointerIndex);
        } catch (Exception e) {
          lastX = event.getX();
        }

        try {
          lastY = event.getY(activePointerIndex);
        } catch (Exception e) {
          lastY = event.getY();
        }

        isDragging = false;
        break;
      }

      case MotionEvent.ACTION_MOVE: {
        float x;
        float y;

        try {
          x = event.getX(activePointerIndex);
        } catch (Exception e) {
          x = event.getX();
        }
        try {
          y = event.getY(activePointerIndex);
        } catch (Exception e) {
          y = event.getY();
        }
        float dx = x - lastX;
        float dy = y - lastY;

        if (!isDragging) {
          // lastX and lastY move only while dragging, so this distance is measured from the down
          // point until the slop is crossed. Example with touchSlop 8: dx 6 and dy 6 give about
          // 8.49 and start the drag, while dx 3 and dy 4 give 5 and do not.
          isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }

        if (isDragging) {
          ZoomAttacher attacher = ((ZoomAttacherListener) gestureListener).zoomAttacher;
          // Panning is skipped during a pinch so translation and scaling do not act on the matrix
          // together.
          if (!attacher.touchHandler.scaleDetector.isInProgress()) {
            attacher.matrix.postTranslate(dx, dy);
            attacher.updateDisplay();
            // canPullDown holds only when verticalEdge is 0 and the scale is not 1, and canPullUp
            // likewise when verticalEdge is 1.
            attacher.canPullDown = (attacher.verticalEdge == 0) && (attacher.getScale() != 1);
            attacher.canPullUp = (attacher.verticalEdge == 1) && (attacher.getScale() != 1);
            if (attacher.horizontalEdge == 0) {
              attacher.getScale();
            }
            if (attacher.horizontalEdge == 1) {
              attacher.getScale();
            }

            ViewParent parent = attacher.view.getParent();
            if (null != parent) {
              // Passing false lets the parent take the gesture, and passing true keeps it for this
              // view. When interception is off, a pinch is running or scrolling is set, only the
              // horizontal edge state decides. Otherwise the branches below release the gesture at
              // matching edges.
              if (!attacher.interceptEnabled || attacher.touchHandler.scaleDetector.isInProgress() ||attacher.scrolling) {
                if ((attacher.horizontalEdge == 2) && (attacher.canScrollHorizontally && attacher.atHorizontalEdge)) {
                  parent.requestDisallowInterceptTouchEvent(false);
                } else if (((attacher.horizontalEdge != 1) && (attacher.horizontalEdge != 0)) || attacher.canScrollHorizontally || attacher.atHorizontalEdge) {
                  parent.requestDisallowInterceptTouchEvent(true);
                } else {
                  parent.requestDisallowInterceptTouchEvent(false);
                }
              } else if (((attacher.horizontalEdge == 2) && !attacher.canScrollHorizontally) ||
                  ((attacher.horizontalEdge == 0) && (dx >= 0f) && attacher.atHorizontalEdge) ||
                  ((attacher.horizontalEdge == 1) && (dx <= -0f) && attacher.atHorizontalEdge)) {
                parent.requestDisallowInterceptTouchEvent(false);
              } else if (((attacher.verticalEdge == 2) && attacher.canScrollVertically) ||
                  (attacher.canPullDown && (dy > 0f) && attacher.canScrollVertically) ||
                  (attacher.canPullUp && (dy < 0f) && attacher.canScrollVertically)) {
                parent.requestDisallowInterceptTouchEvent(false);
              } else if (attacher.canScrollHorizontally) {
                if (((attacher.verticalEdge == 0) && (dy > 0f) && attacher.canScrollVertically)
                    || ((attacher.verticalEdge == 1) && (dy < 0f) && attacher.canScrollVertically)) {
                  parent.requestDisallowInterceptTouchEvent(false);
                }
              }
            }
          }

          // Once dragging, the last point follows every move, so later dx and dy are per-event
          // deltas.
          lastX = x;
          lastY = y;
          if (null != velocityTracker) {
            velocityTracker.addMovement(event);
          }
        }
        break;
      }

      case MotionEvent.ACTION_UP: {
        activePointerId = -1;
        if (isDragging && null != velocityTracker) {
          try {
            lastX = event.getX(activePointerIndex);
          } catch (Exception e) {
            lastX = event.getX();
          }

          try {
            lastY = event.getY(activePointerIndex);
          } catch (Exception e) {
            lastY = event.getY();
          }

          velocityTracker.addMovement(event);
          // 1000 gives pixels per second, and a fling starts only if the faster axis reaches the
          // system minimum fling velocity.
          velocityTracker.computeCurrentVelocity(1000);
          float vX = velocityTracker.getXVelocity();
          float vY = velocityTracker.getYVelocity();

          if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
            ZoomAttacher attacher = ((ZoomAttacherListener) gestureListener).zoomAttacher;
            attacher.flingRunnable = attacher.new FlingRunnable(attacher.view.getContext());

            View imageView = attacher.view;
            int viewWidth = imageView.getWidth() - imageView.getPaddingStart() - imageView.getPaddingEnd();
            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            // Scroll positions are the negated display offset (startX is -left), so velocities are
            // negated to move them in the same direction as the finger.
            int velocityX = (int) (-vX);
            int velocityY = (int) (-vY);

            RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
              int startX = Math.round(-displayRect.left);
              int minX;
              int maxX;
              int startY;
              int minY;
              int maxY;

              // Example: with a 1000 px wide view and a 1500 px wide image at left -200, startX is
              // 200 and the range is 0 to 500. An image no wider than the view collapses the range
              // to startX, so there is no horizontal motion.
              if (viewWidth < displayRect.width()) {
                minX = 0;
                maxX = Math.round(displayRect.width() - viewWidth);
              } else {
                minX = maxX = startX;
              }

              startY = Math.round(-displayRect.top);
              if (viewHeight < displayRect.height()) {
                minY = 0;
                maxY = Math.round(displayRect.height() - viewHeight);
              } else {
                minY = maxY = startY;
              }

              attacher.flingRunnable.currentX = startX;
              attacher.flingRunnable.currentY = startY;

              // If we actually can move, fling the scroller
              if ((startX != maxX) || (startY != maxY)) {
                attacher.flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX,
                    maxX, minY, maxY, 0, 0);
              }
            }

            imageView.post(attacher.flingRunnable);
          }
        }

        // Recycled whether or not a fling started.
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }
      case MotionEvent.ACTION_CANCEL: {
        activePointerId = -1;

        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // Extracts the index of the pointer going up. For example, an action of 0x0106 gives index
        // 1.
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
          // This was our active pointer going up. Choose a new
          // active pointer and adjust accordingly.
          final int newPointerIndex = 0 == pointerIndex ? 1 : 0;
          activePointerId = event.getPointerId(newPointerIndex);
          lastX = event.getX(newPointerIndex);
          lastY = event.getY(newPointerIndex);
        }
        break;
      }
    }
    // findPointerIndex returns -1 when the id is absent from this event, and the getX and getY
    // fallbacks above absorb that.
    activePointerIndex = event.findPointerIndex((-1 != activePointerId) ? activePointerId : 0);
  }
}
