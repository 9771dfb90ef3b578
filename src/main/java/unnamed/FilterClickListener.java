package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity;
import com.rennovik.transport.home.model.UploadPictureUiModel;
import com.rennovik.transport.order.adapter.BusinessTypeFilterAdapter;
import com.rennovik.transport.order.databinding.ItemOrderListFilterBinding;
import com.rennovik.transport.order.model.Invoicing;
import com.rennovik.transport.order.model.OrderFilterTicket;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * kind selects the branch, and each branch casts target, secondary and extra to its own types, so
 * the three must be supplied as a matching set.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final Object secondary;
    public final Object extra;
    public final int kind;

    public FilterClickListener(Object target, Object secondary, int flag, Object extra) {
        kind = flag;
        this.target = target;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.secondary;
                Object obj = (BaseLayoutHolder) this.extra;

                NullChecks.checkParameterNotNull(baseViewHolder, "$viewHolder");
                NullChecks.checkParameterNotNull(baseProviderMultiAdapter, "this$0");
                NullChecks.checkParameterNotNull(obj, "$provider");
                int adapterPosition = baseViewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, so the
                // click is dropped.
                if (adapterPosition != -1) {
                    // Converts the adapter position to a data index past a header. With a header,
                    // position 3 becomes index 2.
                    int totalHeaderCount = baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0;
                    adapterPosition -= totalHeaderCount;
                    NullChecks.checkValueNotNull(view, "v");
                    baseProviderMultiAdapter.getData().get(adapterPosition);
                }
                return;
            case 1:
                CoDeliveryOrderPayActivity coDeliveryOrderPayActivity = (CoDeliveryOrderPayActivity) this.target;
                List list = (List) this.secondary;
                UploadPictureUiModel uploadPictureUiModel = (UploadPictureUiModel) this.extra;

                NullChecks.checkParameterNotNull(coDeliveryOrderPayActivity, "this$0");
                NullChecks.checkParameterNotNull(list, "$list");
                NullChecks.checkParameterNotNull(uploadPictureUiModel, "$pic");
                MediaSelectorHelper mediaSelectorHelper = MediaSelectorHelper.INSTANCE;
                // The preview gets every picture's url in list order and opens at the clicked
                // picture's url.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
                for (UploadPictureUiModel pictureUiModel : (Iterable<UploadPictureUiModel>) list) {
                    arrayList.add(pictureUiModel.getUrl());
                }
                MediaSelectorHelper.showImagePreview(coDeliveryOrderPayActivity, (List<String>) arrayList, uploadPictureUiModel.getUrl());
                return;
            case 2:
                ItemOrderListFilterBinding itemOrderListFilterBinding = (ItemOrderListFilterBinding) this.target;
                OrderFilterType orderFilterType = (OrderFilterType) this.secondary; // bean
                BusinessTypeFilterAdapter businessTypeFilterAdapter = (BusinessTypeFilterAdapter) this.extra;

                NullChecks.checkParameterNotNull(itemOrderListFilterBinding, "$this_apply");
                View tvStatus = itemOrderListFilterBinding.textView;
                NullChecks.checkParameterNotNull(orderFilterType, "$bean");
                NullChecks.checkParameterNotNull(businessTypeFilterAdapter, "this$0");
                try {
                    // The toggle happens first, and the rules below read the new selected state.
                    tvStatus.setSelected(!tvStatus.isSelected());
                    OrderFilterType orderFilterType2 = OrderFilterType.ALL;
                    ArrayList<OrderFilterType> arrayList2 = businessTypeFilterAdapter.selectedBusinessTypeList;
                    try {
                        // ALL is exclusive, so selecting it clears every other type.
                        if (orderFilterType == orderFilterType2 && tvStatus.isSelected()) {
                            arrayList2.clear();
                            arrayList2.add(orderFilterType);
                        } else {
                            if (tvStatus.isSelected()) {
                                arrayList2.add(orderFilterType);
                            } else {
                                arrayList2.remove(orderFilterType);
                            }
                            // Any change to a specific type drops ALL.
                            if (arrayList2.contains(orderFilterType2)) {
                                arrayList2.remove(orderFilterType2);
                            }
                        }
                        // An empty selection falls back to ALL. Deselecting the only selected
                        // type, ALL included, therefore leaves [ALL].
                        if (arrayList2.size() == 0) {
                            arrayList2.add(orderFilterType2);
                        }
                        businessTypeFilterAdapter.notifyDataSetChanged();
                        // The listener receives the adapter's own list, not a copy.
                        businessTypeFilterAdapter.onSelectionChanged.invoke(arrayList2); // 通知外部
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                CheckedTextView checkTv = (AppCompatCheckedTextView) this.target;
                ArrayList<Integer> arrayList3 = (ArrayList) this.secondary;
                OrderFilterTicket orderFilterTicket = (OrderFilterTicket) this.extra;

                NullChecks.checkParameterNotNull(checkTv, "$checkTv");
                boolean emptyList;
                // When the box is checked, only the INVOICING code is removed. Otherwise
                // NOT_INVOICING is removed and INVOICING added.
                if (checkTv.isChecked()) {
                    // A null list is tolerated, and only the ticket notification then happens.
                    if (arrayList3 != null) {
                        arrayList3.remove(Integer.valueOf(Invoicing.INVOICING.getCode()));
                    }
                    if (orderFilterTicket != null) {
                        orderFilterTicket.notifyPropertyChanged(15);
                    }
                } else {
                    int irc = (arrayList3 == null || !arrayList3.contains(Integer.valueOf(Invoicing.NOT_INVOICING.getCode()))) ? 0 : 1;
                    if (irc != 0) {
                        arrayList3.remove(Integer.valueOf(Invoicing.NOT_INVOICING.getCode()));
                    }
                    if (arrayList3 != null) {
                        arrayList3.add(Integer.valueOf(Invoicing.INVOICING.getCode()));
                    }
                    if (orderFilterTicket != null) {
                        orderFilterTicket.notifyPropertyChanged(15);
                    }
                }
                if (orderFilterTicket != null) {
                    ArrayList<Integer> arrayList4 = orderFilterTicket.getInvoicingList();
                    if (arrayList4 != null && arrayList4.size() == 0) {
                        emptyList = true;
                    } else {
                        emptyList = false;
                    }
                    // The flag becomes the ticket's first invoicing code, or null when that list
                    // is empty or null.
                    Integer invoiceFlag = emptyList || (arrayList4 = orderFilterTicket.getInvoicingList()) == null ? null : (Integer) CollectionsKt.getOrNull((List) arrayList4, 0);
                    orderFilterTicket.setInvoiceFlag(invoiceFlag);
                    return;
                }
                return;
        }
    }
}
