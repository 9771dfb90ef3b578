/*
 * Routes many unrelated click handlers through one View.OnClickListener. The integer kind picks a
 * branch in onClick, and that branch casts target and extra to the types it expects. Each branch
 * reads only those two fields and the clicked view, so a kind must be paired with matching objects
 * or the cast throws ClassCastException. Branches forward clicks to adapter or holder callbacks,
 * check form input before posting results, dismiss popups after their callbacks, or launch
 * coroutines in a lifecycle or ViewModel scope.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rennovik.core.chat.section.message.delegates.InviteMsgDelegate
import com.rennovik.core.root.R
import com.rennovik.core.ui.popup.BottomNaviSelectorPopupView
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.commonly.adapter.CommonlyRegionAdapter
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.home.HomeFragment
import com.rennovik.transport.home.activity.CompanySelectorActivity
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookAdapter
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookViewHolder
import com.rennovik.transport.home.adapter.CommonAddressPagingAdapter
import com.rennovik.transport.home.adapter.CommonAddressViewHolder
import com.rennovik.transport.home.adapter.FindFleetPagingAdapter
import com.rennovik.transport.home.adapter.FindFleetViewHolder
import com.rennovik.transport.home.adapter.RouteHolder
import com.rennovik.transport.home.adapter.SearchedAddressAdapter
import com.rennovik.transport.home.adapter.SearchedAddressViewHolder
import com.rennovik.transport.home.databinding.ActivityCompanySelectorBinding
import com.rennovik.transport.home.databinding.FragmentCommonMyOfferModifyInputBinding
import com.rennovik.transport.home.databinding.FragmentHomeBinding
import com.rennovik.transport.home.databinding.ItemRouteListBinding
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog
import com.rennovik.transport.login.databinding.FragmentPasswordLoginBinding
import com.rennovik.transport.login.fragment.PasswordLoginFragment
import com.rennovik.transport.message.adapter.SysMessageHolder
import com.rennovik.transport.message.model.SysMessageBean
import com.rennovik.transport.mine.ModifyPwdActivity
import com.rennovik.transport.mine.adapter.DriverHolder
import com.rennovik.transport.mine.databinding.ActivityModifyPwdBinding
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.mine.widget.SimpleConfirmPopupView
import com.rennovik.transport.order.adapter.CancelOrderListAdapter
import com.rennovik.transport.order.adapter.CancelOrderViewHolder
import com.rennovik.transport.order.adapter.OrderHolder
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.databinding.OrderAppendMoneyBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.widget.AppendMoneyDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.launch

/**
 * All three fields are fixed at construction, so one instance always takes the same branch. Kinds
 * with no branch of their own fall to else, which expects a popup as target and a Boolean callback
 * as extra.
 */
class DispatchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as InviteMsgDelegate.ViewHolder
                throw NullPointerException()
            }
            1 -> {
                val clickedView = target as View
                val listener = extra as View.OnClickListener
                // Ignore clicks that come within one second of the last handled one
                val lastClickTime = clickedView.getTag(R.id.v_last_click_time) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                // A view with no stored tag reads 0L, so its first click passes. Example: a click
                // handled at 10_000 ms followed by one at 10_600 gives 600 < 1000, so the second
                // is dropped and the tag is not updated; the window still counts from 10_000, and
                // a click at 11_000 passes.
                if (currentTimeMillis - lastClickTime >= 1000L) {
                    clickedView.setTag(R.id.v_last_click_time, currentTimeMillis)
                    listener.onClick(clickedView)
                }
            }
            2 -> {
                val textView = target as AppCompatTextView
                val popup = extra as BottomNaviSelectorPopupView
                val context = textView.context
                // The popup's callback must already hold the destination; if it is null this
                // throws before any intent is built.
                val destination = popup.callback!!
                // The URI carries latitude,longitude and then the name. The name is passed through
                // Uri.encode so spaces or separators in it stay inside the query value.
                val builder = StringBuilder("baidumap://map/direction?mode=driving&&destination=latlng:")
                builder.append(destination.latitude).append(",").append(destination.longitude)
                    .append("|name:").append(Uri.encode(destination.name))
                // The intent is pinned to one package. If that app is not installed, startActivity
                // throws ActivityNotFoundException, which is caught and logged, and the popup is
                // still dismissed below.
                try {
                    context.startActivity(
                        Intent("android.intent.action.VIEW").setPackage("com.baidu.BaiduMap")
                            .setData(Uri.parse(builder.toString()))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                popup.dismiss()
            }
            // The optional click callback runs before the picture popup closes; when it is null,
            // the popup is only dismissed.
            3 -> with(target as ViewCallbacks) {
                onClick?.invoke(view)
                (extra as ChoosePicturePopupView).dismiss()
            }
            4 -> with(target as ConfirmPopupBuilder) {
                // result is set after onConfirm has run and before the popup closes.
                onConfirm?.invoke(view)
                (extra as ConfirmPopupView).result = true
                (extra as ConfirmPopupView).dismiss()
            }
            5 -> with(target as Region?) {
                val adapter: CommonlyRegionAdapter = extra as CommonlyRegionAdapter
                // A null region returns before any pick state or adapter changes.
                if (this == null) {
                    return
                }
                // Picks are cleared through the adapter before this region is flagged. Then every
                // row is redrawn, and only after that does onRegionClick receive the region.
                adapter.clearPicked()
                isPicked = true
                adapter.notifyDataSetChanged()
                adapter.onRegionClick.invoke(this)
            }
            6 -> {
                val fragment = target as HomeFragment
                val binding = extra as FragmentHomeBinding
                // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.HomeOrgDropDownCoroutine(view, binding)
                }
            }
            7 -> with(target as ActivityCompanySelectorBinding) {
                val activity = extra as CompanySelectorActivity
                // Clears both the text field and the keyword held in the ViewModel, so observers
                // of searchKeyword receive null as well.
                etSearchCompany.setText(null)
                activity.viewModel.searchKeyword.value = null
            }
            8 -> {
                (target as CoDeliveryAddressBookAdapter).apply {
                    // bindingAdapterPosition is read at click time, so the item is whatever sits
                    // at that row now. A null item from getItem skips the callback.
                    with((extra as CoDeliveryAddressBookViewHolder).bindingAdapterPosition) {
                        getItem(this)?.also { selectableWrapper ->
                            listener.onItemClick(selectableWrapper.data)
                        }
                    }
                }
            }
            9 -> {
                (target as CommonAddressPagingAdapter).apply {
                    with((extra as CommonAddressViewHolder).bindingAdapterPosition) {
                        // Same position lookup as kind 8, but the whole item goes to the adapter's
                        // onItemClick instead of a separate listener.
                        getItem(this)?.also { onItemClick(it) }
                    }
                }
            }
            10 -> {
                (target as FindFleetPagingAdapter).apply {
                    with((extra as FindFleetViewHolder).bindingAdapterPosition) {
                        // Reports the wrapper's data with its current isSelected flag. This branch
                        // does not toggle the flag itself.
                        getItem(this)?.also { selectableWrapper ->
                            onSelectChanged(selectableWrapper.data, selectableWrapper.isSelected)
                        }
                    }
                }
            }
            11 -> with(target as RouteHolder) {
                // The route ticket comes from the row binding, not from an adapter position.
                listener.onEditClick((extra as ItemRouteListBinding).ticket)
            }
            12 -> {
                (target as SearchedAddressAdapter).apply {
                    with((extra as SearchedAddressViewHolder).bindingAdapterPosition) {
                        // Unlike kinds 8 to 10, the item is read by index from currentList rather
                        // than through getItem.
                        currentList[this]?.also { onItemClick(it) }
                    }
                }
            }
            14 -> {
                with(target as FragmentCommonMyOfferModifyInputBinding) {
                    val fragment = extra as CommonMyOfferModifyInputDialog
                    val offer = etOfferAmount.text?.toString()
                    // A missing or empty amount shows a toast and leaves the dialog open with
                    // nothing posted.
                    if (offer.isNullOrEmpty()) {
                        fragment.showFragmentToast("请输入运价")
                    } else {
                        // The soft keyboard is hidden through the dialog's window, which is
                        // skipped if the dialog or window is null. This happens before the dismiss
                        // below.
                        fragment.dialog?.window?.let { KeyboardUtils.hideSoftInput(it) }
                        val bundle = Bundle()
                        bundle.putDouble("offerAmount", offer.toDoubleOrNull().orZero())
                        // The bundle reaches whatever listener is registered for this same key on
                        // the fragment manager. The dismiss that follows allows state loss, so it
                        // does not throw after onSaveInstanceState.
                        fragment.setFragmentResult("__coDeliveryMyOfferModifyResult", bundle)
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
            15 -> (target as PasswordLoginFragment).togglePasswordVisibility()
            16 -> with(target as SysMessageHolder) {
                onItemClicked.invoke(extra as SysMessageBean)
            }
            17 -> {
                with(target as ActivityModifyPwdBinding) {
                    val activity = extra as ModifyPwdActivity
                    (etPhone.text.toString() to etCode.text.toString()).let { pair ->
                        if (pair.first.isBlank()) {
                            // Phone is checked before code, so when both are blank only the phone
                            // prompt is shown.
                            activity.showToast("请输入手机号码")
                        } else if (pair.second.isBlank()) {
                            activity.showToast("请输入验证码")
                        } else {
                            val viewModel = activity.viewModel
                            // Loading is posted before the coroutine starts, so observers see it
                            // ahead of the validate outcome. viewModelScope keeps the request
                            // running past the click and cancels it when the ViewModel is cleared.
                            viewModel.modifyResult.postLoading()
                            viewModel.viewModelScope.launch {
                                viewModel.validate(pair.first, pair.second)
                            }
                        }
                    }
                }
            }
            18 -> with(extra as DriverHolder) {
                // The item click fires only when the ticket has a first car image with a non-null
                // id. A null ticket, an empty carImg list or a null id does nothing.
                val ticket = target as DriverTicket?
                ticket?.carImg?.getOrNull(0)?.id?.also {
                    listener.onItemClick(ticket)
                }
            }
            // Works like kind 4, but closes a SimpleConfirmPopupView and sets no result flag.
            19 -> with(target as ConfirmPopupBuilder) {
                onConfirm?.invoke(view)
                (extra as SimpleConfirmPopupView).dismiss()
            }
            20 -> {
                (target as CancelOrderListAdapter).apply {
                    with((extra as CancelOrderViewHolder).bindingAdapterPosition) {
                        // Reports the wrapper's current selection unchanged, like kind 10, but
                        // reads from currentList by index.
                        currentList[this]?.also { selectableWrapper ->
                            onSelectChanged(selectableWrapper.data, selectableWrapper.isSelected)
                        }
                    }
                }
            }
            21 -> with(extra as OrderHolder) {
                (target as OrderTicket?)?.also {
                    onToShareClicked(it)
                }
            }
            22 -> {
                val fragment = target as OrderListFilterFragment
                val binding = extra as FragmentOrderFilterListBinding
                // With no attached activity, no picker is built or shown.
                fragment.activity?.apply {
                    val config = DatePickerConfig()
                    // The action fills the config from the binding and fragment before the helper
                    // is built with it, so the popup opens with those settings.
                    ShowTimePickerPopupAction(binding, fragment).invoke(config)
                    TimePickerPopupHelper(this, config).popup.show()
                }
            }
            23 -> {
                // An empty amount shows a toast only while the dialog still has a context, and the
                // dialog stays open; any text at all closes it.
                if (TextUtils.isEmpty((target as OrderAppendMoneyBinding).etAmount.text)) {
                    (extra as AppendMoneyDialog).context?.let { context ->
                        context.showContextToast("请填写加价金额")
                    }
                } else {
                    (extra as AppendMoneyDialog).dismiss()
                }
            }
            else -> {
                val popup = target as BasePopupView
                @Suppress("UNCHECKED_CAST")
                val onClick = extra as (Boolean) -> Unit
                // When dialog is null neither dismiss nor the callback runs; otherwise the callback
                // always gets true, after dismiss.
                popup.dialog?.apply {
                    dismiss()
                    onClick.invoke(true)
                }
            }
        }
    }
}
