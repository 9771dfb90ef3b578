/*
 * One-call wrappers around platform APIs; setAllocator makes decoded bitmaps hardware-backed, so
 * software can't read or edit their pixels.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;

public final class NotificationHelper3 {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
