/*
 * Item-click handler for the user picker screen that ends the screen with the clicked adapter
 * entry as its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennovik.core.chat.section.chat.activity.PickAtUserActivity;
import com.hyphenate.easeui.interfaces.OnItemClickListener;

public final class PickAtUserItemClickListener implements OnItemClickListener {
  public final PickAtUserActivity activity;

  public PickAtUserItemClickListener(PickAtUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(View view, int position) {
    Intent intent = new Intent();
    PickAtUserActivity activity = this.activity;
    // The picked user's name goes back under the "username" extra, and then the picker closes.
    activity.setResult(Activity.RESULT_OK, intent.putExtra("username",
        activity.adapter.getItem(position).getUsername()));
    // The result is set before finish, so it is delivered to the screen that launched the picker.
    activity.finish();
  }
}
