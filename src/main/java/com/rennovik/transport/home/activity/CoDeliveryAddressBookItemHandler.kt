/*
 * Reacts to actions on an address book row. Editing opens the map picker prefilled with the row's
 * address and passes the result to CoDeliveryAddressMapCallback. Deleting asks for confirmation in
 * a screen-width popup and runs CoDeliveryAddressDeleteHandler on confirm. Clicking marks the row
 * as confirmed in the view model; when the view model needs an address result, it also returns the
 * row to the caller and finishes the activity.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import android.content.Intent
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookAdapter
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.model.toAddressDetailModel
import unnamed.ConfirmPopupBuilder
import com.lxj.xpopup.core.PopupInfo
import unnamed.ToastUtils

class CoDeliveryAddressBookItemHandler(
    private val activity: CoDeliveryAddressBookActivity
) : CoDeliveryAddressBookAdapter.CoDeliveryAddressBookListener {

    override fun onEditClick(item: CoDeliveryAddressBookItemUiModel) {
        val params = MapSelectorParams(
            type = MapSelectorType.Normal,
            addressDetail = item.toAddressDetailModel()
        )
        MapAddressContract.launch(
            activity = activity,
            params = params,
            callback = CoDeliveryAddressMapCallback(activity, item)
        )
    }

    override fun onDeleteClick(item: CoDeliveryAddressBookItemUiModel) {
        val popup = ConfirmPopupBuilder().apply {
            // The title embeds the row's address name; confirm runs the delete handler, and no
            // cancel handler is set here.
            title = "\u786e\u8ba4\u5220\u9664\u5730\u5740\uff08${item.addressName}\uff09\uff1f"
            confirmText = "\u786e\u8ba4"
            onConfirm = CoDeliveryAddressDeleteHandler(activity, item)
            cancelText = "\u53d6\u6d88"
        }

        val popupConfig = PopupInfo()
        popupConfig.popupWidth = ToastUtils.screenWidth(activity)

        ConfirmPopupView(activity, popup).run {
            popupInfo = popupConfig
            show()
        }
    }

    override fun onItemClick(item: CoDeliveryAddressBookItemUiModel) {
        val model = activity.viewModel
        // The confirmed item is set whether or not a result is returned.
        model.confirmState.value = item

        if (activity.viewModel.needAddressResult) {
            val intent = Intent()
            // The caller must read the item back under this exact key string, spelled as written.
            intent.putExtra("__KEY_SELCTED_ADDRESS", item)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
