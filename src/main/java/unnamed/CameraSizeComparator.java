package unnamed;

import android.annotation.SuppressLint;
import android.hardware.Camera;

import java.util.Comparator;

/**
 * Sorts ascending by height, then by width, so 640x480 comes before 1280x720. Subtraction cannot
 * overflow for non-negative camera dimensions.
 */
public final class CameraSizeComparator implements Comparator {
    @SuppressLint({"SuspiciousIndentation"})
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Camera.Size size = (Camera.Size) obj;
        Camera.Size size2 = (Camera.Size) obj2;
        if (size.height != size2.height) {
            return size.height - size2.height;
        }
        return size.width - size2.width;
    }
}
