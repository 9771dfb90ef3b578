/*
 * Orders camera sizes by height, then by width, both ascending.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.Camera;

import java.util.Comparator;

public final class CameraSizeComparator implements Comparator {
    @SuppressLint({"SuspiciousIndentation"})
    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        Camera.Size size = (Camera.Size) lhs;
        Camera.Size other = (Camera.Size) rhs;
        // Example: 1280x720 against 1920x720 has equal heights, so the result is 1280 - 1920 =
        // -640 and the narrower size comes first.
        if (size.height != other.height) {
            return size.height - other.height;
        }
        return size.width - other.width;
    }
}
