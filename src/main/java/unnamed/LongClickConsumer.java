/*
 * Long-click listener that reads SettingActivity.FLAGS, discards the value, and consumes every
 * long click by returning true.
 */
package unnamed;

import android.view.View;

import com.rennovik.transport.mine.SettingActivity;

public final class LongClickConsumer implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        int i = SettingActivity.FLAGS;
        return true;
    }
}
