/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind picks a
 * branch, and that branch casts target and owner to the types it expects before acting on them.
 * List-row branches read the holder's bindingAdapterPosition and return on NO_POSITION. They then
 * look up the row's item and pass it to a listener held by the adapter, holder or its config.
 * Screen branches read binding fields, call the activity's view model, start or finish activities,
 * or show and dismiss popups; any kind outside 0 to 17 runs the order-filter branch.
 */
package unnamed

import android.app.Activity
import com.lxj.xpopup.core.PopupInfo
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.ui.popup.BottomNaviSelectorPopupView
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.commonly.activity.PickCityActivity
import com.rennovik.transport.commonly.model.City
import com.rennovik.transport.home.activity.FleetSelectorActivity
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.activity.NearDriverMapActivity
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookAdapter
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookViewHolder
import com.rennovik.transport.home.adapter.CoDeliveryHistoryFleetAdapter
import com.rennovik.transport.home.adapter.CoDeliveryHistoryFleetViewHolder
import com.rennovik.transport.home.adapter.FindCompanyAdapter
import com.rennovik.transport.home.adapter.FindCompanyViewHolder
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.adapter.SelectableTagViewHolder
import com.rennovik.transport.home.databinding.ActivityFleetSelectorBinding
import com.rennovik.transport.home.databinding.ActivityMapAddressSelectorBinding
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.CoDeliveryFleet
import com.rennovik.transport.home.model.CompanyItemUiModel
import com.rennovik.transport.home.model.NearDriverInfo
import com.rennovik.transport.home.model.SelectableWrapper
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.mine.AddDriverActivity
import com.rennovik.transport.mine.DriverDetailActivity
import com.rennovik.transport.mine.ModifyPwdActivity
import com.rennovik.transport.mine.NickNameActivity
import com.rennovik.transport.mine.adapter.FleetDriverHolder
import com.rennovik.transport.mine.databinding.ActivityAddDriverBinding
import com.rennovik.transport.mine.databinding.ActivityDriverDetailBinding
import com.rennovik.transport.mine.databinding.ActivityModifyPwdBinding
import com.rennovik.transport.mine.databinding.ActivityNickBinding
import com.rennovik.transport.mine.model.FleetDriverBean
import com.rennovik.transport.order.adapter.OrderHolder
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding
import com.rennovik.transport.order.fragment.OrderListFilterFragment
import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.popup.OrderPayStatusFilterPop
import kotlinx.coroutines.launch

/** Shared click listener; [kind] selects which screen's handler runs on [target] and [owner]. */
class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val owner: Any?,
) : View.OnClickListener {
    /**
     * target and owner mean something different in each branch, and the constructor checks
     * nothing, so a kind paired with objects of other types fails with a ClassCastException only
     * when the view is clicked.
     */
    override fun onClick(clickedView: View) {
        when (kind) {
            0 -> {
                val holder = target as BaseViewHolder
                val adapter = owner as BaseBinderAdapter
                val pos = holder.bindingAdapterPosition
                // A holder that is not bound or is already removed reports NO_POSITION, and
                // returning here avoids indexing the data with -1.
                if (pos == RecyclerView.NO_POSITION) return
                // Adapter positions count the header row but data indices do not. With a header,
                // position 3 maps to data index 2; without one it stays 3.
                val listPos = pos - if (adapter.hasHeaderLayout()) 1 else 0
                // Resolves the binder and the clicked item; nothing further is done with them.
                adapter.getItemBinder(holder.itemViewType)
                adapter.data[listPos]
            }
            1 -> {
                val holder = target as BaseViewHolder
                val adapter = owner as BaseQuickAdapter<*, *>
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val listPos = pos - if (adapter.hasHeaderLayout()) 1 else 0
                // The click goes to the adapter's own item-click listener with the header-adjusted
                // index, and nothing happens if no listener is set.
                adapter.getOnItemClickListener()?.onItemClick(adapter, clickedView, listPos)
            }
            2 -> {
                val view = target as AppCompatTextView
                val popupView = owner as BottomNaviSelectorPopupView
                val context = view.context
                // The popup's callback must be set before this button is clicked, because a null
                // callback throws here.
                val callback = popupView.callback!!
                val lat = callback.latitude
                val lng = callback.longitude
                // The callback's coordinates pass through CrashLogUtil.convertLatLng, and the
                // route URI uses the converted values, not the originals.
                val convert = CrashLogUtil.convertLatLng(LatLng(lat, lng))
                // The destination name is URI-encoded so spaces or non-ASCII characters do not
                // break the query string.
                val url = "amapuri://route/plan?sourceApplication=sampleapp&dlat=${convert.latitude}&dlon=${convert.longitude}&dname=${Uri.encode(callback.name)}&dev=0&t=0"
                try {
                    // The intent is bound to one package, so if that package is missing,
                    // startActivity throws and the catch only logs it.
                    val intent = Intent(Intent.ACTION_VIEW).setPackage("com.autonavi.minimap")
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Dismissal sits outside the try, so the popup closes whether or not the launch
                // succeeded.
                popupView.dismiss()
            }
            3 -> {
                val builder = target as ConfirmPopupBuilder
                val view = owner as ConfirmPopupView
                val callback = builder.onConfirm
                // With no onConfirm set the popup still closes, and the button acts as a plain
                // dismiss.
                callback?.invoke(clickedView)
                view.dismiss()
            }
            4 -> {
                val activity = target as PickCityActivity
                val location = owner as MapLocation
                // The city code comes from getStandardCityCode on the location, and finishWithCity
                // ends the picker with this city.
                activity.finishWithCity(
                    City(
                        cityName = location.city,
                        cityCode = location.getStandardCityCode()
                    )
                )
            }
            5 -> {
                val view = target as ActivityFleetSelectorBinding
                val activity = owner as FleetSelectorActivity
                // The field, the keyword and the selected fleet are cleared together, so no stale
                // selection outlives the reset search.
                view.etSearchFleet.setText(null)
                val viewModel = activity.viewModel
                viewModel.searchKeyword.value = null
                viewModel.selectedFleet.value = null
            }
            6 -> {
                val activity = target as MapAddressSelectorActivity
                val view = owner as ActivityMapAddressSelectorBinding
                val viewModel = activity.viewModel
                // A field without a text object sends an empty text.
                val text = view.etSmartRecognize.text?.toString().orEmpty()
                viewModel.ocrAddress(text)
            }
            7 -> {
                val activity = target as NearDriverMapActivity
                val driverInfo = owner as NearDriverInfo
                // The selected driver is wrapped in a TransportType.NearDriver that carries only
                // its id and name.
                val intent = Intent().putExtra(
                    "__KEY_SELECTED_DRIVER",
                    TransportType.NearDriver(driverInfo.driverId, driverInfo.driverName)
                )
                // The driver travels under the extra key above.
                activity.setResult(Activity.RESULT_OK, intent)
                // setResult is called before finish so the result reaches the caller.
                activity.finish()
            }
            8 -> {
                val adapter = target as CoDeliveryAddressBookAdapter
                val holder = owner as CoDeliveryAddressBookViewHolder
                // Each list branch reads the position at click time, because rows may have moved
                // since they were bound.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // A null item at that position is skipped. Otherwise only the wrapped data, not
                // its selection state, goes to the adapter's listener.
                val item = adapter.getItem(holder.bindingAdapterPosition) as SelectableWrapper<CoDeliveryAddressBookItemUiModel>?
                if (item != null) {
                    val data = item.data
                    val listener = adapter.listener
                    listener.onItemClick(data)
                }
            }
            9 -> {
                val adapter = target as CoDeliveryHistoryFleetAdapter
                val holder = owner as CoDeliveryHistoryFleetViewHolder
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // Here the item comes from currentList and is passed whole, without a wrapper, to
                // the adapter's listener lambda.
                val item = adapter.currentList[holder.bindingAdapterPosition] as CoDeliveryFleet?
                if (item != null) {
                    adapter.listener.invoke(item)
                }
            }
            10 -> {
                val adapter = target as FindCompanyAdapter
                val holder = owner as FindCompanyViewHolder
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // A null wrapper and null wrapped data both skip the callback.
                val item = adapter.getItem(holder.bindingAdapterPosition) as SelectableWrapper<CompanyItemUiModel>?
                val data = item?.data
                if (data != null) {
                    val listener = adapter.onItemClick
                    listener.invoke(data)
                }
            }
            11 -> {
                val holder = target as SelectableTagViewHolder
                val adapter = owner as SelectableTagAdapter<Any?>
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                // Unlike the address and company branches, this one reports the position and the
                // current isSelected flag along with the data, and onItemSelected may be absent.
                val item = adapter.currentList[pos] as SelectableWrapper<*>?
                if (item != null) {
                    val config = adapter.config
                    val listener = config.onItemSelected
                    listener?.invoke(pos, item.data, item.isSelected)
                }
            }
            12 -> {
                val view = target as ActivityAddDriverBinding
                val activity = owner as AddDriverActivity
                val phone = view.phoneEditText.text.toString()
                // Only input of exactly 11 characters is accepted. A 10 or 12 character entry
                // shows a toast instead of starting a lookup.
                if (phone.isNotEmpty() && phone.length == 11) {
                    val viewModel = activity.viewModel
                    // The lookup runs in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch { viewModel.getDriverInfo(phone) }
                } else {
                    ToastUtils.showActivityToast(activity, "请输入正确的手机号码")
                }
            }
            13 -> {
                val view = target as ActivityDriverDetailBinding
                val activity = owner as DriverDetailActivity
                // The call dialog opens only when the binding holds a driver ticket with a
                // non-null phone.
                val ticket = view.driverTicket
                val phone = ticket?.phone
                if (phone != null) {
                    showCallDialog(activity, phone)
                }
            }
            14 -> {
                val activity = target as ModifyPwdActivity
                val view = owner as ActivityModifyPwdBinding
                val viewModel = activity.viewModel
                val phone = view.etPhone.text.toString()
                viewModel.sendVerifyCode(phone)
                // The verification-code request and the countdown start on the same click, and the
                // countdown runs in the activity's lifecycleScope.
                activity.lifecycleScope.launch {
                    activity.startCountdown()
                }
            }
            15 -> {
                val view = target as ActivityNickBinding
                val activity = owner as NickNameActivity
                val editText = view.nickEdit
                // An empty nickname shows a toast and saves nothing; text made only of spaces
                // counts as non-empty and is saved.
                if (editText.text.toString().isEmpty()) {
                    ToastUtils.showActivityToast(activity, "请输入昵称")
                } else {
                    val viewModel = activity.viewModel
                    val text = editText.text.toString()
                    viewModel.saveNick(text)
                }
            }
            16 -> {
                val driverBean = target as FleetDriverBean?
                val holder = owner as FleetDriverHolder
                val phone = driverBean?.mobile
                if (phone != null) {
                    // get() on the holder's activity reference may return null, and then no dialog
                    // is shown.
                    val context = holder.activity.get()
                    if (context != null) {
                        showCallDialog(context, phone)
                    }
                }
            }
            17 -> {
                val ticket = target as OrderTicket?
                val holder = owner as OrderHolder
                // A null ticket is ignored; otherwise the holder's onToPayClicked receives it.
                if (ticket != null) {
                    holder.onToPayClicked.invoke(ticket)
                }
            }
            else -> {
                val view = target as FragmentOrderFilterListBinding
                val fragment = owner as OrderListFilterFragment
                val header = view.filterHeader
                val tv = header.tvPayStatus
                // The pay-status header works as a toggle. Each click flips its checked state, and
                // the popup opens only on the click that turns it on.
                tv.isChecked = !tv.isChecked
                if (header.tvPayStatus.isChecked) {
                    fragment.requireActivity()
                    // The popup is anchored to the clicked view, has no shadow background and has
                    // click-through enabled. It is set to dismiss on back press or an outside
                    // touch.
                    val builder = PopupInfo()
                    builder.atView = clickedView
                    builder.isViewMode = true
                    builder.isClickThrough = true
                    builder.hasShadowBg = false
                    builder.isDismissOnBackPressed = true
                    builder.isDismissOnTouchOutside = true
                    val activity = fragment.requireActivity()
                    val filterTicket = view.orderFilterTicket
                    val payStatus = filterTicket?.payStatus
                    // The popup starts from the filter ticket's current pay status, which is null
                    // when no ticket is bound. Its reset handler and binder both hold this
                    // binding.
                    val popup = OrderPayStatusFilterPop(
                        activity,
                        payStatus,
                        OrderFilterResetHandler(view, fragment),
                        PayStatusBinder(view)
                    )
                    popup.popupInfo = builder
                    popup.show()
                }
            }
        }
    }
}
