/*
 * Long-click listener for a BaseBinderAdapter item. It resolves the holder's binding position,
 * shifts it by one when g() is true, and reads the view type and the item at that position. It
 * never consumes the event.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemLongClickListener(BaseViewHolder viewHolder, BaseQuickAdapter baseQuickAdapter) {
        this.holder = viewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        NullChecks.checkParameter(viewHolder, "$viewHolder");
        NullChecks.checkParameter(baseBinderAdapter, "this$0");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // -1 means the holder is not bound to an adapter position, so nothing is looked up.
        if (bindingAdapterPosition == -1) {
            return false;
        }
        // For example, binding position 5 becomes 4 when g() returns true and stays 5 otherwise.
        int position = bindingAdapterPosition - (baseBinderAdapter.g() ? 1 : 0);
        baseBinderAdapter.n(viewHolder.getItemViewType());
        NullChecks.checkExpression(view, "it");
        baseBinderAdapter.q.get(position);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
