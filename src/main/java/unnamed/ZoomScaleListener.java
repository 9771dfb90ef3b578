/*
 * Forwards pinch-zoom steps to the owner's gesture listener, cast to a zoom scale callback, with
 * the scale factor and focus point. NaN or infinite factors return false, so the detector keeps
 * accumulating movement. Negative factors return true but are not forwarded. onScaleBegin always
 * returns true, letting every scale gesture proceed.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

public final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
   @NonNull
   public final GestureTouchHandler owner;

   public ZoomScaleListener(@NonNull GestureTouchHandler ins) {
      this.owner = ins;
   }

   @Override
   public final boolean onScale(@NonNull ScaleGestureDetector dtec) {
      float scaleFactor = dtec.getScaleFactor();
      if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
         if (scaleFactor >= 0.0F) {
            ((ZoomController.ScaleCallback) this.owner.gestureListener).onScale(scaleFactor, dtec.getFocusX(), dtec.getFocusY());
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onScaleBegin(@NonNull ScaleGestureDetector dtec) {
      return true;
   }

   @Override
   public final void onScaleEnd(@NonNull ScaleGestureDetector dtec) {
   }
}
