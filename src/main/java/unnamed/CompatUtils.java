package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;

public final class CompatUtils {

  public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver,
      IntentFilter intentFilter) {
    // Exported, so other apps can send to this receiver; this overload needs API 26.
    return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
  }

  public static void setMenuContentDescription(MenuItem menuItem, CharSequence charSequence) {
    menuItem.setContentDescription(charSequence);
  }
}
