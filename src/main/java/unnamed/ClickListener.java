package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennovik.transport.home.activity.JointOrderPayActivity;
import com.rennovik.transport.home.model.UploadPictureUiModel;
import com.rennovik.transport.order.adapter.PayStatusFilterAdapter;
import com.rennovik.transport.order.databinding.ItemOrderListFilterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class serves three handlers, chosen by kind: 0 for a binder adapter item, 1 for
 * image preview, and any other value for the pay status filter. What first, second and third hold
 * depends on kind.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public ClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) obj3;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) obj2;
                BaseItemBinder provider = (BaseItemBinder) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(provider, "$provider");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, so the click is ignored while the holder has no
                // adapter position.
                if (bindingAdapterPosition == -1) {
                    return;
                }
                // Subtracts one when a header layout is set, turning the adapter position into a list index.
                // For example, position 3 becomes index 2.
                int index = bindingAdapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0);
                Intrinsics.checkNotNullExpressionValue(view, "v");
                provider.onClick(baseViewHolder, view, baseBinderAdapter.getData().get(index), index);
                return;
            case 1:
                JointOrderPayActivity activity = (JointOrderPayActivity) obj3;
                List list = (List) obj2;
                UploadPictureUiModel image = (UploadPictureUiModel) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(image, "$pic");

                MediaSelectorHelper helper = MediaSelectorHelper.INSTANCE;
                Iterable collection = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (Object obj4 : collection) {
                    arrayList.add(((UploadPictureUiModel) obj4).getUrl());
                }
                // The preview gets every picture URL in list order and opens at the clicked
                // picture's URL.
                helper.showImagePreview(activity, arrayList, image.getUrl());
                return;
            default:
                ItemOrderListFilterBinding itemOrderListFilterBinding = (ItemOrderListFilterBinding) obj3;
                PayStatusFilterAdapter payStatusFilterAdapter = (PayStatusFilterAdapter) obj2;
                PayStatus bean = (PayStatus) obj;
                Intrinsics.checkNotNullParameter(itemOrderListFilterBinding, "$this_apply");
                View view2 = itemOrderListFilterBinding.textView;
                Intrinsics.checkNotNullParameter(payStatusFilterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                try {
                    // Deselecting leaves selectedValue unchanged, so onSelected still receives the
                    // previously chosen value.
                    view2.setSelected(!view2.isSelected());
                    boolean isSelected = view2.isSelected();
                    if (isSelected) {
                        payStatusFilterAdapter.setSelectedValue(bean.getValue());
                    }

                    // Rebinds every row so each one sees the new selectedValue before listeners
                    // are told.
                    payStatusFilterAdapter.notifyDataSetChanged();
                    payStatusFilterAdapter.getOnSelected().invoke(payStatusFilterAdapter.getSelectedValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
