/*
 * Static wrappers that each forward to one platform call: turning off notification channel
 * vibration, reading a color's alpha, setting an alphabetic menu shortcut with modifiers, and
 * applying font variation settings.
 */
package unnamed;

import android.app.NotificationChannel;
import android.graphics.Color;
import android.view.MenuItem;
import android.widget.TextView;

public final class UiCompat {
  public static void disableVibration(NotificationChannel notificationChannel) {
    notificationChannel.enableVibration(false);
  }

  public static float getAlpha(Color color) {
    return color.alpha();
  }

  public static void setAlphabeticShortcut(MenuItem it, char alphaChar, int alphaModifiers) {
    it.setAlphabeticShortcut(alphaChar, alphaModifiers);
  }

  public static void setFontVariation(TextView textView, String value) {
    textView.setFontVariationSettings(value);
  }
}
