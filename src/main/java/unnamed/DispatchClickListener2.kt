/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer
 * clickType picks a private handler, and owner and payload are cast to the types that handler
 * expects, so a mismatched pair fails with a ClassCastException on the first click. The listener
 * keeps no state beyond its three constructor values. Most list handlers read the holder's
 * bindingAdapterPosition, look up the item in the adapter's current list and pass it to a callback
 * the adapter holds. The popup handlers run an optional listener and then dismiss. The activity
 * handlers read binding fields and start work in lifecycleScope.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.bus.debug.R
import com.rennovik.bus.debug.log.DebugLogsActivity
import com.rennovik.bus.debug.log.LogFileContentFragment
import com.rennovik.core.chat.section.message.delegates.InviteMsgDelegate
import com.rennovik.core.ui.popup.BottomNaviSelectorPopupView
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.core.ui.popup.DropDownItemViewHolder
import com.rennovik.core.ui.popup.DropDownListAdapter
import com.rennovik.core.ui.widget.CertificateSmallPhotoView
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.commonly.widget.RegionAdapter
import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.adapter.CoDeliveryFleetPagingAdapter
import com.rennovik.transport.home.adapter.CoDeliveryFleetViewHolder
import com.rennovik.transport.home.adapter.CommonFleetAdapter
import com.rennovik.transport.home.adapter.CommonFleetViewHolder
import com.rennovik.transport.home.adapter.FindFleetPagingAdapter
import com.rennovik.transport.home.adapter.FindFleetViewHolder
import com.rennovik.transport.home.adapter.RouteHolder
import com.rennovik.transport.home.adapter.UploadPictureAdapter
import com.rennovik.transport.home.adapter.UploadPictureViewHolder
import com.rennovik.transport.home.databinding.ActivityRouteModifyBinding
import com.rennovik.transport.home.databinding.FragmentMyOfferModifyInputBinding
import com.rennovik.transport.home.databinding.ItemRouteListBinding
import com.rennovik.transport.home.fragment.MyOfferModifyInputDialog
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.SelectableWrapper
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.model.UploadPictureUiModel
import com.rennovik.transport.home.widget.TransportItemViewHolder
import com.rennovik.transport.home.widget.TransportListAdapter
import com.rennovik.transport.mine.ModifyPhoneActivity
import com.rennovik.transport.mine.ModifyPwdActivity
import com.rennovik.transport.mine.adapter.DriverHolder
import com.rennovik.transport.mine.adapter.HistoryFavoriteDriverAdapter
import com.rennovik.transport.mine.adapter.HistoryFavoriteDriverViewHolder
import com.rennovik.transport.mine.databinding.ActivityModifyPhoneBinding
import com.rennovik.transport.mine.databinding.ActivityModifyPwdBinding
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.widget.SimpleConfirmPopupView
import com.rennovik.transport.order.adapter.OrderHolder
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import com.rennovik.transport.order.model.OrderTicket
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.rennovik.transport.shipper.popup.AgreementPopupView
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Click listener shared by several screens: [clickType] selects the handler,
 * [owner] and [payload] are the two values that handler works on.
 */
class DispatchClickListener2(
    val clickType: Int,
    val owner: Any?,
    val payload: Any?
) :
    View.OnClickListener {
    /**
     * Values with no branch of their own, such as 2 or any number above 26, fall to the else
     * branch and are treated as a MultiItemTypeAdapter click. A new click type therefore needs its
     * own branch, or it will fail the casts in onMultiItemClick.
     */
    override fun onClick(v: View) {
        when (clickType) {
            1 -> {
                onProviderItemClick(owner, payload)
            }
            4 -> {
                onInviteMessageClick(owner)
            }
            9 -> {
                onRegionClick(owner, payload)
            }
            22 -> {
                onMineRegionClick(owner, payload)
            }
            20 -> {
                onCallDriverClick(owner, payload)
            }
            15 -> {
                onUploadPictureClick(owner, payload, v)
            }
            17 -> {
                onTransportItemClick(owner, payload)
            }
            13 -> {
                onFindFleetClick(owner, payload)
            }
            12 -> {
                onCommonFleetClick(owner, payload)
            }
            11 -> {
                onCoDeliveryFleetClick(owner, payload)
            }
            25 -> {
                onOrderFilterDateClick(owner, payload)
            }
            19 -> {
                onSavePasswordClick(owner, payload)
            }
            18 -> {
                onSendPhoneCodeClick(owner, payload)
            }
            3 -> {
                openLogFile(owner, payload)
            }
            7 -> {
                onDropDownItemClick(owner, payload)
            }
            14 -> {
                onRouteClick(owner, payload)
            }
            26 -> {
                onAgreementDisagreeClick(owner, payload)
            }
            21 -> {
                onFavoriteDriverClick(owner, payload)
            }
            16 -> {
                onOfferConfirmClick(owner, payload)
            }
            23 -> {
                onConfirmPopupClick(owner, payload, v)
            }
            24 -> {
                onOrderClick(owner, payload)
            }
            // owner must be the NavController and payload its AppBarConfiguration; the Boolean
            // that navigateUp returns is dropped.
            0 -> {
                NavigationUI.navigateUp(owner as NavController, payload as AppBarConfiguration)
            }
            10 -> {
                onAddRouteClick(owner, payload)
            }
            5 -> {
                openTencentMap(owner, payload)
            }
            8 -> {
                // The payload here is the Context, not an adapter or binding, and the clicked view
                // is passed on as well.
                CertificateSmallPhotoView.onPhotoClick(owner as CertificateSmallPhotoView, payload as Context, v)
            }
            6 -> {
                onChoosePictureClick(owner, payload, v)
            }
            else -> {
                onMultiItemClick(owner, payload)
            }
        }
    }

    /**
     * owner is the clicked holder and payload the multi-type adapter; the provider is looked up by
     * the holder's view type.
     */
    private fun onProviderItemClick(owner: Any?, payload: Any?) {
        val holder = owner as BaseViewHolder
        val adapter = payload as BaseProviderMultiAdapter<*>
        val bindingAdapterPosition = holder.bindingAdapterPosition

        // A holder with no position, for example one already removed, does nothing on click.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            // A header layout takes adapter slot 0, so data indices run one behind adapter
            // positions: with a header, binding position 3 maps to data[2]; without one it maps to
            // data[3].
            val position = bindingAdapterPosition - if (adapter.hasHeaderLayout()) 1 else 0
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            val provider = adapter.getItemProvider(holder.itemViewType)
            adapter.data[position]
            // The provider's click callback does nothing; only a missing provider fails here.
            provider!!
        }
    }

    /**
     * Swaps the log file's content fragment into flLogFile and hands it the File under the "file"
     * key. The back stack entry lets Back return to the previous content. commitAllowingStateLoss
     * does not throw if the activity's state is already saved, but the change may then be lost on
     * restore.
     */
    private fun openLogFile(owner: Any?, payload: Any?) {
        val activity = owner as DebugLogsActivity
        val file = payload as File

        val fragment = LogFileContentFragment()
        val bundle = Bundle()
        bundle.putSerializable("file", file)
        fragment.arguments = bundle
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flLogFile, fragment, "logContent")
        transaction.addToBackStack("logContent")
        transaction.commitAllowingStateLoss()
    }

    private fun onInviteMessageClick(owner: Any?) {
        owner as InviteMsgDelegate.ViewHolder
        // This click always ends in a null dereference.
        throw NullPointerException()
    }

    /**
     * Builds a drive route plan URI for the map app's package from the popup's destination. The
     * name is URL-encoded so spaces or '&' cannot break the query, and the coordinates pass
     * through CrashLogUtil.convertLatLng before use. popup.callback must be set, or the !! throws
     * before anything opens.
     */
    private fun openTencentMap(owner: Any?, payload: Any?) {
        val textView = owner as AppCompatTextView
        val popup = payload as BottomNaviSelectorPopupView

        val context = textView.context
        val destination = popup.callback!!
        val latLng = CrashLogUtil.convertLatLng(LatLng(destination.latitude, destination.longitude))
        val uri = "qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp&to=" + Uri.encode(destination.name) +
                "&tocoord=" + latLng.latitude + "," + latLng.longitude
        // With no app for that package, startActivity throws. The exception is only printed, so
        // the popup still reaches dismiss() below.
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setPackage("com.tencent.map").setData(Uri.parse(uri))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        popup.dismiss()
    }

    /**
     * owner supplies the optional onClick listener, which gets the clicked view.
     */
    private fun onChoosePictureClick(owner: Any?, payload: Any?, v: View) {
        val builder = owner as ViewCallbacks
        val popup = payload as ChoosePicturePopupView

        val clickListener = builder.onClick
        // The listener is optional, and popup.dismiss() runs whether or not one is set.
        if (clickListener != null) {
            clickListener.invoke(v)
        }
        popup.dismiss()
    }

    /**
     * The position goes to onItemClick as read, with no NO_POSITION check, so the callback gets
     * whatever index the holder reports.
     */
    private fun onDropDownItemClick(owner: Any?, payload: Any?) {
        val adapter = owner as DropDownListAdapter
        val holder = payload as DropDownItemViewHolder

        adapter.onItemClick.invoke(holder.bindingAdapterPosition)
    }

    /**
     * Keeps exactly one region picked. With A picked and B clicked, every flag is cleared, B is
     * set, the list redraws and clickCallback gets B. The flags change before notifyDataSetChanged
     * so the redraw shows them, and a null region is ignored.
     */
    private fun onRegionClick(owner: Any?, payload: Any?) {
        val region = owner as Region?
        val adapter = payload as RegionAdapter

        if (region != null) {
            // adapter.items must really be an ArrayList<Region>; any other list type throws here.
            for (item: Region in adapter.items as ArrayList<Region>) {
                item.isPicked = false
            }
            region.isPicked = true
            adapter.notifyDataSetChanged()
            adapter.clickCallback.invoke(region)
        }
    }

    /**
     * lifecycleScope ties the coroutine to the activity, so it is cancelled on destroy. The
     * DeferredAction is posted to routeList, so it runs on a later main-thread pass, after the
     * coroutine's first non-suspending stretch.
     */
    private fun onAddRouteClick(owner: Any?, payload: Any?) {
        val activity = owner as RouteModifyActivity
        val binding = payload as ActivityRouteModifyBinding

        activity.lifecycleScope.launch { activity.addEmptyRoute() }
        binding.routeList.post(DeferredAction(binding, 5))
    }

    /**
     * A null entry at the clicked position is ignored. Otherwise the fleet inside the
     * SelectableWrapper, not the wrapper, goes to onFleetSelect.
     */
    private fun onCoDeliveryFleetClick(owner: Any?, payload: Any?) {
        val adapter = owner as CoDeliveryFleetPagingAdapter
        val holder = payload as CoDeliveryFleetViewHolder
        val item = adapter.currentList[holder.bindingAdapterPosition] as SelectableWrapper<CoDeliveryFleet>?

        if (item != null) {
            adapter.listener.onFleetSelect(item.data)
        }
    }

    private fun onCommonFleetClick(owner: Any?, payload: Any?) {
        val adapter = owner as CommonFleetAdapter
        val holder = payload as CommonFleetViewHolder

        val item = adapter.getItem(holder.bindingAdapterPosition) as TransportType.Fleet?
        if (item != null) {
            adapter.onItemClick.invoke(item)
        }
    }

    /**
     * onItemClick is cast to (Any?) -> Unit, an unchecked cast that generic erasure lets through.
     * The wrapper's data is what gets passed, so the callback must accept that type.
     */
    private fun onFindFleetClick(owner: Any?, payload: Any?) {
        val adapter = owner as FindFleetPagingAdapter
        val holder = payload as FindFleetViewHolder
        val item = adapter.getItem(holder.bindingAdapterPosition) as SelectableWrapper<*>?

        if (item != null) {
            (adapter.onItemClick as (Any?) -> Unit).invoke(item.data)
        }
    }

    /**
     * Deletion is keyed by the ticket bound into the row's binding; if none is bound, a null id is
     * passed on.
     */
    private fun onRouteClick(owner: Any?, payload: Any?) {
        val holder = owner as RouteHolder
        val binding = payload as ItemRouteListBinding

        holder.listener.onDeleteClick(binding.ticket?.id)
    }

    /**
     * The two placeholder entries are matched by identity (!==), so only those exact objects open
     * the add flow. Any other item, even one equal to a placeholder, is sent to previewImage.
     */
    private fun onUploadPictureClick(owner: Any?, payload: Any?, view: View) {
        val holder = owner as UploadPictureViewHolder
        val adapter = payload as UploadPictureAdapter

        val item = adapter.currentList[holder.bindingAdapterPosition]
        val listener = adapter.clickListener

        if (item !== UploadPictureUiModel.PLACE_HOLDER_CAMERA && item !== UploadPictureUiModel.PLACE_HOLDER_ADD) {
            listener.previewImage(item)
        } else {
            listener.onImageAddClick(view.context)
        }
    }

    /**
     * The keyboard is hidden, the amount is parsed, the minimum is checked before the maximum, and
     * only an amount within both bounds is sent back. A null bound is skipped. With a maximum of
     * 500, input 600 shows the limit toast and the dialog stays open.
     */
    private fun onOfferConfirmClick(owner: Any?, payload: Any?) {
        val offerDialog = owner as MyOfferModifyInputDialog
        val binding = payload as FragmentMyOfferModifyInputBinding

        val dialog = offerDialog.getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                // The keyboard is hidden before the input is read.
                KeyboardUtils.hideSoftInput(window)
            }
        }
        val amount = binding.etOfferAmount.text?.toString()?.toDoubleOrNull().toPrice()
        val minPrice: Double? = offerDialog.suggestMinPrice
        when {
            minPrice != null && amount < minPrice -> {
                offerDialog.showFragmentToast("不能小于平台指导价")
            }
            else -> {
                val maxPrice = offerDialog.suggestMaxPrice
                if (maxPrice != null && amount > maxPrice) {
                    offerDialog.showFragmentToast("最大限制为${maxPrice}")
                } else {
                    // The parent must register a result listener under the same
                    // "__myOfferModifyResult" key and read "offerAmount" from the bundle, or the
                    // result is never seen.
                    offerDialog.setFragmentResult("__myOfferModifyResult", bundleOf("offerAmount" to amount))
                    offerDialog.dismissAllowingStateLoss()
                }
            }
        }
        // The dialog closes only once a result is set. With a minimum of 100 and input 80, a toast
        // shows, no result is set, and the dialog stays open.
    }

    /**
     * The raw list item is passed, not unwrapped as in the fleet handlers, through the same kind
     * of unchecked function cast.
     */
    private fun onTransportItemClick(owner: Any?, payload: Any?) {
        val adapter = owner as TransportListAdapter
        val holder = payload as TransportItemViewHolder

        val item = adapter.currentList[holder.bindingAdapterPosition]
        (adapter.onItemClick as (Any?) -> Unit).invoke(item)
    }

    /**
     * The code request goes out with the phone text unchecked, and the countdown starts without
     * waiting for a reply. Launching in lifecycleScope stops the countdown when the activity is
     * destroyed.
     */
    private fun onSendPhoneCodeClick(owner: Any?, payload: Any?) {
        val activity = owner as ModifyPhoneActivity
        val binding = payload as ActivityModifyPhoneBinding

        activity.viewModel.sendVerifyCode(binding.etPhone.text.toString())
        activity.lifecycleScope.launch { activity.startCountdown() }
    }

    /**
     * The regex accepts 6 to 15 ASCII letters or digits, and its two lookaheads reject strings
     * made only of digits or only of letters: "abc123" passes, "123456" and "abcdef" fail, and
     * "ab12" is too short. On success, the text of binding.etPhone and the text of etVerify are
     * passed to validate.
     */
    private fun onSavePasswordClick(owner: Any?, payload: Any?) {
        val activity = owner as ModifyPwdActivity
        val binding = payload as ActivityModifyPwdBinding
        fun onSaveClicked() {
            val etPassword = binding.etPhone
            val password = etPassword.text.toString()
            if (Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$").matcher(password).matches()) {
                activity.viewModel.validate(
                    etPassword.text.toString(), binding.etVerify.text.toString()
                )
            } else {
                activity.showActivityToast("请输入英文和数字组合，长度6到15位")
            }
        }
        onSaveClicked()
    }

    /**
     * The call is placed only when there is a ticket, the ticket has a phone, and
     * holder._activity.get() returns an activity; otherwise the click does nothing.
     */
    private fun onCallDriverClick(owner: Any?, payload: Any?) {
        val ticket = owner as DriverTicket?
        val holder = payload as DriverHolder

        val phone = ticket?.phone
        if (phone != null) {
            val activity = holder._activity.get()
            if (activity != null) {
                PhoneUtils.call(activity, phone)
            }
        }
    }

    /**
     * As with the fleet lists, a null entry at the clicked position means no callback.
     */
    private fun onFavoriteDriverClick(owner: Any?, payload: Any?) {
        val adapter = owner as HistoryFavoriteDriverAdapter
        val holder = payload as HistoryFavoriteDriverViewHolder

        val item = adapter.currentList[holder.bindingAdapterPosition] as DriverTicket?
        if (item != null) {
            adapter.onItemClick.invoke(item)
        }
    }

    /**
     * Same single-pick logic as onRegionClick, for the RegionAdapter in the mine package: clear
     * every flag, pick the clicked region, redraw, then call back.
     */
    private fun onMineRegionClick(owner: Any?, payload: Any?) {
        val region = owner as Region?
        val adapter = payload as com.rennovik.transport.mine.widget.RegionAdapter

        if (region != null) {
            for (item: Region in adapter.items as ArrayList<Region>) {
                item.isPicked = false
            }
            region.isPicked = true
            adapter.notifyDataSetChanged()
            adapter.clickCallback.invoke(region)
        }
    }

    /**
     * onConfirm is optional and gets the clicked view. The popup is dismissed whether or not a
     * listener is set.
     */
    private fun onConfirmPopupClick(owner: Any?, payload: Any?, v: View) {
        val builder = owner as ConfirmPopupBuilder
        val popup = payload as SimpleConfirmPopupView

        val clickListener = builder.onConfirm
        if (clickListener != null) {
            clickListener.invoke(v)
        }
        popup.dismiss()
    }

    /**
     * A null ticket does nothing; any other ticket is passed unchanged to the holder's
     * onItemClicked.
     */
    private fun onOrderClick(owner: Any?, payload: Any?) {
        val ticket = owner as OrderTicket?
        val holder = payload as OrderHolder

        if (ticket != null) {
            holder.onItemClicked.invoke(ticket)
        }
    }

    /**
     * Does nothing once the fragment is detached and has no activity. Otherwise a fresh
     * DatePickerConfig is filled in by EndTimePickerBlock, which is built from the binding and the
     * fragment, before the picker popup is created and shown.
     */
    private fun onOrderFilterDateClick(owner: Any?, payload: Any?) {
        val fragment = owner as OrderListFilterFragment
        val binding = payload as FragmentOrderFilterListBinding

        val activity = fragment.activity
        if (activity != null) {
            val block = EndTimePickerBlock(binding, fragment)
            val config = DatePickerConfig()
            block.invoke(config)
            TimePickerPopupHelper(activity, config).popup.show()
        }
    }

    private fun onAgreementDisagreeClick(owner: Any?, payload: Any?) {
        // The popup's own button handler: dismiss, then callback(false).
        (owner as AgreementPopupView).onChoice(false)
    }

    private fun onMultiItemClick(owner: Any?, payload: Any?) {
        val adapter = owner as MultiItemTypeAdapter<*>
        val holder = payload as ViewHolder

        // Nothing is called when adapter.mOnItemClickListener is null. Otherwise the position is shifted by
        // adapter.headersCount before onItemClick.
        if (adapter.mOnItemClickListener != null) {
            // With one header and adapterPosition 4, the listener receives position 3.
            val position = holder.adapterPosition - adapter.headersCount
            adapter.mOnItemClickListener!!.onItemClick(position)
        }
    }
}
