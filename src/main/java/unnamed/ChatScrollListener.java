/*
 * Each time the chat list stops scrolling, passes the first and last visible item positions to the
 * chat fragment.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.chat.section.chat.fragment.ChatFragment;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatFragment fragment;

    public ChatScrollListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling states are ignored
        // and the range is sent only once scrolling has come to rest.
        if (newState == 0) {
            // The helper returns a two-element array: index 0 holds the first visible position and
            // index 1 the last.
            int[] range = RecyclerViewUtils.findVisibleRange(recyclerView);
            int first = range[0];
            int last = range[1];
            this.fragment.onVisibleRangeChanged(first, last);
        }
    }
}
