/*
 * Shared click listener whose kind selects one of four handlers, each reading its three captured
 * objects as different types. Kind 0 resolves the clicked item in a multi-type list adapter. Kind
 * 1 previews all uploaded pictures, starting at the tapped one. Kind 2 toggles a business-type
 * filter chip and keeps the adapter's selection list consistent. The default kind toggles the
 * invoicing option of an order filter ticket.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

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
                BaseLayoutHolder provider = (BaseLayoutHolder) this.extra;

                NullChecks.checkParameterNotNull(baseViewHolder, "$viewHolder");
                NullChecks.checkParameterNotNull(baseProviderMultiAdapter, "this$0");
                NullChecks.checkParameterNotNull(provider, "$provider");
                // getBindingAdapterPosition gives the position within this adapter, which is what
                // the data list is indexed by even when adapters are concatenated.
                int adapterPosition = baseViewHolder.getBindingAdapterPosition();
                // NO_POSITION means the holder is no longer bound, so the click is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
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
                List<UploadPictureUiModel> pictures = (List<UploadPictureUiModel>) this.secondary;
                UploadPictureUiModel uploadPictureUiModel = (UploadPictureUiModel) this.extra;

                NullChecks.checkParameterNotNull(coDeliveryOrderPayActivity, "this$0");
                NullChecks.checkParameterNotNull(pictures, "$list");
                NullChecks.checkParameterNotNull(uploadPictureUiModel, "$pic");
                // Builds the URL list in picture order, using the list size as capacity. The
                // preview opens at the tapped picture's URL, so tapping the second of three
                // pictures starts at the second.
                ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pictures, 10));
                for (UploadPictureUiModel pictureUiModel : pictures) {
                    urls.add(pictureUiModel.getUrl());
                }
                MediaSelectorHelper.showImagePreview(coDeliveryOrderPayActivity, urls, uploadPictureUiModel.getUrl());
                return;
            case 2:
                ItemOrderListFilterBinding itemOrderListFilterBinding = (ItemOrderListFilterBinding) this.target;
                OrderFilterType bean = (OrderFilterType) this.secondary;
                BusinessTypeFilterAdapter businessTypeFilterAdapter = (BusinessTypeFilterAdapter) this.extra;

                NullChecks.checkParameterNotNull(itemOrderListFilterBinding, "$this_apply");
                View tvStatus = itemOrderListFilterBinding.textView;
                NullChecks.checkParameterNotNull(bean, "$bean");
                NullChecks.checkParameterNotNull(businessTypeFilterAdapter, "this$0");
                try {
                    // The chip's selected state is flipped first, and every rule below reads the
                    // new state.
                    tvStatus.setSelected(!tvStatus.isSelected());
                    ArrayList<OrderFilterType> selected = businessTypeFilterAdapter.selectedBusinessTypeList;
                    try {
                        // ALL stays exclusive. Selecting ALL clears the list down to ALL alone,
                        // and any other change drops ALL. For example, [ALL] plus type A gives
                        // [A]; unselecting A leaves an empty list, which is refilled as [ALL].
                        // Deselecting ALL while it is the only entry also ends as [ALL], so the
                        // list is never left empty.
                        if (bean == OrderFilterType.ALL && tvStatus.isSelected()) {
                            selected.clear();
                            selected.add(bean);
                        } else {
                            if (tvStatus.isSelected()) {
                                selected.add(bean);
                            } else {
                                selected.remove(bean);
                            }
                            if (selected.contains(OrderFilterType.ALL)) {
                                selected.remove(OrderFilterType.ALL);
                            }
                        }
                        if (selected.size() == 0) {
                            selected.add(OrderFilterType.ALL);
                        }
                        // The full refresh rebinds every chip after entries such as ALL were
                        // removed. The callback then receives the adapter's live list itself.
                        businessTypeFilterAdapter.notifyDataSetChanged();
                        businessTypeFilterAdapter.onSelectionChanged.invoke(selected); // 通知外部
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
                // The code list and the ticket may each be null; every change is guarded, and a
                // null ticket ends the handler after the list update.
                CheckedTextView checkTv = (AppCompatCheckedTextView) this.target;
                ArrayList<Integer> invoicingCodes = (ArrayList) this.secondary;
                OrderFilterTicket orderFilterTicket = (OrderFilterTicket) this.extra;

                NullChecks.checkParameterNotNull(checkTv, "$checkTv");
                boolean emptyList;
                // A checked view removes the INVOICING code. An unchecked view swaps NOT_INVOICING
                // for INVOICING.
                if (checkTv.isChecked()) {
                    if (invoicingCodes != null) {
                        invoicingCodes.remove(Integer.valueOf(Invoicing.INVOICING.getCode()));
                    }
                    if (orderFilterTicket != null) {
                        orderFilterTicket.notifyPropertyChanged(15);
                    }
                } else {
                    // Removing NOT_INVOICING before adding INVOICING keeps the two options from
                    // being selected together.
                    int hasNotInvoicing = (invoicingCodes == null || !invoicingCodes.contains(Integer.valueOf(Invoicing.NOT_INVOICING.getCode()))) ? 0 : 1;
                    if (hasNotInvoicing != 0) {
                        invoicingCodes.remove(Integer.valueOf(Invoicing.NOT_INVOICING.getCode()));
                    }
                    if (invoicingCodes != null) {
                        invoicingCodes.add(Integer.valueOf(Invoicing.INVOICING.getCode()));
                    }
                    if (orderFilterTicket != null) {
                        orderFilterTicket.notifyPropertyChanged(15);
                    }
                }
                if (orderFilterTicket != null) {
                    ArrayList<Integer> invoicingList = orderFilterTicket.getInvoicingList();
                    if (invoicingList != null && invoicingList.size() == 0) {
                        emptyList = true;
                    } else {
                        emptyList = false;
                    }
                    // The flag becomes the first code in the ticket's invoicing list, or null when
                    // that list is empty or null. For example, a one-code list sets that code, and
                    // an empty list clears the flag.
                    Integer invoiceFlag = emptyList || (invoicingList = orderFilterTicket.getInvoicingList()) == null ? null : CollectionsKt.getOrNull(invoicingList, 0);
                    orderFilterTicket.setInvoiceFlag(invoiceFlag);
                    return;
                }
                return;
        }
    }
}
