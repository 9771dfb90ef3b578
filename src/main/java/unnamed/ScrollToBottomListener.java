/*
 * Global layout listener for a chat list. While the fragment has a scroll pending, each layout
 * pass checks whether the adapter's last item is the last visible row. Once it is, the listener
 * clears the pending flag and passes the two values from ViewLocationHelper.getLocation to the
 * fragment's onListLocated.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.chat.section.chat.fragment.ChatFragment;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;

public final class ScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ChatFragment fragment;
   public final RecyclerView recyclerView;
   public final EaseMessageAdapter adapter;


public ScrollToBottomListener(ChatFragment fragment, RecyclerView recyclerView, EaseMessageAdapter adapter) {
   this.fragment = fragment;
   this.recyclerView = recyclerView;
   this.adapter = adapter;
}

   @Override
   public final void onGlobalLayout() {
      ChatFragment fragment = this.fragment;
      if (fragment.scrollPending) {
         RecyclerView recyclerView = this.recyclerView;
         // A null layout manager or null data skips this pass, and the listener waits for the next
         // layout. The layout manager must be a LinearLayoutManager, or the cast below fails.
         if (recyclerView.getLayoutManager() != null) {
            // With empty data, size() - 1 is -1, which matches the -1 that LinearLayoutManager
            // reports when no item is visible, so an empty list also counts as scrolled to the
            // end.
            EaseBaseRecyclerViewAdapter adapter = this.adapter;
            // only react once the last item has been laid out
            if (adapter.getData() != null && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                    == adapter.getData().size() - 1) {
               // The flag is cleared before the callback, so later layout passes don't report
               // again.
               fragment.scrollPending = false;
               int[] location = ViewLocationHelper.getLocation(recyclerView);
               fragment.onListLocated(location[0], location[1]);
            }
         }
      }
   }
}
