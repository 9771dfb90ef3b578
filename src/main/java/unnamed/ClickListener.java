/*
 * One click listener class serves three click handlers, and kind selects which one runs. Kind 0
 * forwards a list item click to an item binder. Kind 1 opens an image preview of a picture list.
 * Any other kind toggles a filter row's selection and reports the adapter's selected value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennovik.transport.home.activity.JointOrderPayActivity;
import com.rennovik.transport.home.model.UploadPictureUiModel;
import com.rennovik.transport.order.adapter.PayStatusFilterAdapter;
import com.rennovik.transport.order.databinding.ItemOrderListFilterBinding;

import java.util.ArrayList;
import java.util.List;

public final class ClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public ClickListener(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The kind fixes the types that first, second and third must have, so a listener built
        // with mismatched objects fails with ClassCastException on click.
        switch (this.kind) {
            case 0:
                BaseViewHolder holder = (BaseViewHolder) first;
                BaseBinderAdapter adapter = (BaseBinderAdapter) second;
                BaseItemBinder provider = (BaseItemBinder) third;
                // Each captured value is null-checked here, so a null argument throws when the
                // view is clicked rather than when the listener is built.
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(provider, "$provider");
                int position = holder.getBindingAdapterPosition();
                // The click is ignored while the holder has no adapter position.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Subtracts one when a header layout is set, turning the adapter position into a list index.
                // For example, position 3 becomes index 2.
                int index = position - (adapter.hasHeaderLayout() ? 1 : 0);
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // The binder receives the adapter data at the header-adjusted index, that index
                // and the clicked view.
                provider.onClick(holder, view, adapter.getData().get(index), index);
                return;
            case 1:
                JointOrderPayActivity activity = (JointOrderPayActivity) first;
                List pictures = (List) second;
                UploadPictureUiModel image = (UploadPictureUiModel) third;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pictures, "$list");
                Intrinsics.checkNotNullParameter(image, "$pic");

                MediaSelectorHelper helper = MediaSelectorHelper.INSTANCE;
                Iterable collection = pictures;
                // The list is presized to the picture count, with 10 as the fallback capacity when
                // the source is not a Collection.
                ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (Object picture : collection) {
                    urls.add(((UploadPictureUiModel) picture).getUrl());
                }
                // The preview URLs keep the list order, and the clicked picture's URL marks which
                // one to open on.
                helper.showImagePreview(activity, urls, image.getUrl());
                return;
            default:
                ItemOrderListFilterBinding binding = (ItemOrderListFilterBinding) first;
                PayStatusFilterAdapter filterAdapter = (PayStatusFilterAdapter) second;
                PayStatus bean = (PayStatus) third;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                View textView = binding.textView;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                try {
                    // The click flips the text view's selection, and only a view that becomes
                    // selected writes its value into the adapter.
                    textView.setSelected(!textView.isSelected());
                    if (textView.isSelected()) {
                        filterAdapter.setSelectedValue(bean.getValue());
                    }

                    // The whole list is refreshed so every row redraws against the adapter's
                    // selected value.
                    filterAdapter.notifyDataSetChanged();
                    // The selection callback runs after every click, whether the view ended
                    // selected or not, with the adapter's current selected value.
                    filterAdapter.getOnSelected().invoke(filterAdapter.getSelectedValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
