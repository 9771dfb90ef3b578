/*
 * Fills the head-image picker of the host's activity. When the activity's headImages list has
 * items, it builds a three-column grid, attaches a fresh adapter fed with that list and wires item
 * clicks back to the activity; otherwise it hides the grid.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rennovik.core.chat.section.me.activity.ChooseHeadImageActivity;
import com.rennovik.core.chat.section.me.headImage.HeadImageAdapter;

import java.util.ArrayList;

public final class ChooseHeadImageUpdater implements Runnable {
    public final HeadImageHost host;

    public ChooseHeadImageUpdater(HeadImageHost headImageHost) {
        this.host = headImageHost;
    }

    @Override
    public final void run() {
        ChooseHeadImageActivity activity = this.host.activity;
        ArrayList list = activity.headImages;
        if (!list.isEmpty() && !list.isEmpty()) {
            GridLayoutManager manager = new GridLayoutManager(activity.context, 3);
            activity.recyclerView.setLayoutManager(manager);
            (activity.adapter = new HeadImageAdapter()).setData(list);
            // The new adapter was first stored in activity.adapter, so the activity keeps the same
            // instance that this RecyclerView shows.
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.setOnItemClickListener(new HeadImageClickListener(activity));
        } else {
            // 8 is View.GONE, so an empty list takes the grid out of the layout entirely.
            activity.recyclerView.setVisibility(8);
        }
    }
}
