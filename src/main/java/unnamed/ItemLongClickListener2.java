/*
 * Long-click listener whose kind, fixed at construction, decides how the two arguments are cast
 * and what happens. Kind 0 reads a row of a provider adapter, kind 2 copies text and shows a
 * toast, and any other kind reads a multi-item adapter. Only kind 2 consumes the event.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennovik.bus.internal_tools.InternalToolsActivity;
import com.rennovik.core.ui.AppSmartActivity;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    /**
     * The arguments must match this kind, or the casts in onLongClick throw ClassCastException.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ItemLongClickListener2(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.firstArg;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.secondArg;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to an adapter position, so the long click
                // is ignored.
                if (bindingAdapterPosition == -1) {
                    return false;
                }
                // One is subtracted when the adapter's g() check is true; e.g. binding position 5
                // becomes index 4.
                int position = bindingAdapterPosition - (baseProviderMultiAdapter.g() ? 1 : 0);
                int itemViewType = viewHolder.getItemViewType();
                SparseArray sparseArray = (SparseArray) baseProviderMultiAdapter.u.getValue();
                BaseLayoutHolder baseLayoutHolder = (BaseLayoutHolder) sparseArray.get(itemViewType);
                baseProviderMultiAdapter.q.get(position);
                return false;
            }
            case 2: {
                String text = (String) this.firstArg;
                AppSmartActivity activity = (InternalToolsActivity) this.secondArg;
                int i = InternalToolsActivity.DEFAULT_VALUE;
                ClipboardHolder clipboardHolder = PlatformUtils.soundFlow;
                Context context = view.getContext();
                PlatformUtils.copyToClipboard(context, text);
                // The toast text means "copied successfully".
                activity.showToast("复制成功");
                // Returning true consumes the long click, so the view performs no click on
                // release.
                return true;
            }
            // Reached for every kind other than 0 and 2; it returns false whether or not an item
            // click listener is set.
            default: {
                MultiItemTypeAdapter multiItemTypeAdapter = (MultiItemTypeAdapter) this.firstArg;
                ViewHolder viewHolder2 = (ViewHolder) this.secondArg;
                if (multiItemTypeAdapter.mOnItemClickListener != null) {
                    viewHolder2.getAdapterPosition();
                    multiItemTypeAdapter.getHeadersCount();
                    Checks.checkNotNull(multiItemTypeAdapter.mOnItemClickListener);
                    return false;
                }
                return false;
            }
        }
    }
}
