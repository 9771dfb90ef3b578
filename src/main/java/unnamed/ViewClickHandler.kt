/*
 * Dispatches a click to one of many screen actions chosen by an integer index, so one listener
 * class serves many screens and widgets. Each instance pairs a target object with caseIndex, and
 * onClick switches on the index, casts target to the type that branch expects and acts on it.
 * Branches finish or back out of screens, clear search fields, and validate form state before
 * returning results or saving. Others launch coroutines on lifecycle or view-model scopes, or show
 * popups.
 */
package unnamed

import android.app.Activity
import com.lxj.xpopup.core.PopupInfo
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.transition.Slide
import com.rennovik.bus.debug.log.DebugLogsActivity
import com.rennovik.bus.internal_tools.InternalToolsActivity
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.core.ui.widget.CertificateSmallPhotoView
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.core.web.WebActivity
import com.rennovik.transport.commonly.databinding.ActivityPickCityBinding
import com.rennovik.transport.home.activity.AddressSearchActivity
import com.rennovik.transport.home.activity.CoDeliveryCargoInfoSelectorActivity
import com.rennovik.transport.home.activity.HistoryAddressImportActivity
import com.rennovik.transport.home.activity.JointCargoInfoSelectorActivity
import com.rennovik.transport.home.activity.MapAddressSelectorActivity
import com.rennovik.transport.home.activity.NearDriverMapActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.adapter.RouteModifyAdapter
import com.rennovik.transport.home.adapter.RouteModifyHolder
import com.rennovik.transport.home.databinding.ActivityCodeliveryAddressBookBinding
import com.rennovik.transport.home.databinding.ActivityCodeliveryFleetSelectorBinding
import com.rennovik.transport.home.databinding.FragmentCargoOrderBinding
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog
import com.rennovik.transport.home.fragment.LessThanTruckloadFragment
import com.rennovik.transport.home.widget.HomeRoutesGroup
import com.rennovik.transport.home.widget.JointOrderRoutesGroup
import com.rennovik.transport.home.widget.TransportTypeMorePopup
import com.rennovik.transport.login.LoginActivity
import com.rennovik.transport.login.R
import com.rennovik.transport.login.fragment.CodeLoginFragment
import com.rennovik.transport.login.fragment.PasswordLoginFragment
import com.rennovik.transport.message.SysMessageActivity
import com.rennovik.transport.mine.FavoritesDriverListActivity
import com.rennovik.transport.mine.FleetDriverListActivity
import com.rennovik.transport.mine.InformationActivity
import com.rennovik.transport.mine.UserSafeActivity
import com.lxj.xpopup.util.KeyboardUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * Click listener that runs the action selected by [caseIndex] on [target].
 */
class ViewClickHandler(val target: Any, val caseIndex: Int) : View.OnClickListener, Function1<View, kotlin.Unit> {
    /**
     * Lets a UserSafeActivity build its handler without an index; 29 selects the delete-account
     * branch.
     */
    constructor(activity: UserSafeActivity) : this(activity, 29)

    /**
     * Lets the same instance be passed wherever a (View) -> Unit callback is expected; it forwards
     * to onClick, so both routes run the same branch.
     */
    override fun invoke(p1: View) = onClick(p1)

    /**
     * Each branch casts target to the type it expects, so a target that does not match caseIndex
     * throws ClassCastException when the view is clicked, not when the handler is built.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val activity = target as InternalToolsActivity
                activity.startActivity(Intent(activity.context, DebugLogsActivity::class.java))
            }
            1 -> {
                val popup = target as PayTypePopup
                val appId = "YOUR_WECHAT_APP_ID"
                // Builds a WeChat SDK API object only to check whether the app is installed; pay
                // type 10 is reported only then, otherwise a toast says the app is missing, and
                // the popup is dismissed either way.
                val iWxapi = WXAPIFactory.createWXAPI(popup.context, appId, false)
                if (iWxapi.isWXAppInstalled) {
                    popup.listener?.onPayTypeSelected(10)
                } else {
                    Toast.makeText(popup.context, "未安装微信App", Toast.LENGTH_SHORT).show()
                }
                popup.dismiss()
            }
            2 -> {
                val view_inst = target as ChoosePicturePopupView
                view_inst.dismiss()
            }
            3 -> {
                (target as CertificateSmallPhotoView).takePhotoClickListener?.onClick(view)
            }
            4 -> {
                (target as NumberStepper).stepperAddOnce()
            }
            5 -> {
                val activity = target as WebActivity
                activity.onBackPressed()
            }
            6 -> {
                val binding = target as ActivityPickCityBinding
                val searchBar = binding.searchLayout
                searchBar.searchInput.setText(null)
                // Clearing the query also hides the clear icon and search results and shows the
                // refresh list, returning the screen to its unsearched state.
                ViewUtils.hideView(searchBar.ivClear)
                ViewUtils.hideView(binding.searchRecyclerView)
                ViewUtils.showView(binding.smartRefreshLayout)
            }
            7 -> {
                (target as AddressSearchActivity).finish()
            }
            8 -> {
                (target as ActivityCodeliveryAddressBookBinding).etSearchAddress.setText(null)
            }
            9 -> {
                val activity = target as CoDeliveryCargoInfoSelectorActivity
                activity.onBackPressed()
            }
            10 -> {
                (target as ActivityCodeliveryFleetSelectorBinding).etSearchFleet.setText(null)
            }
            11 -> {
                val activity = target as HistoryAddressImportActivity
                // Navigates to the main route with new-task and clear-top flags, posts 0 as the
                // main pager item, then finishes this screen.
                DRouterRequest.build("/app/MainActivity").putInt(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, "router_start_activity_flags").navigate(null, null)
                AppHelper.getOrCreate<Int>("mainPagerItem").post(0)
                activity.finish()
            }
            12 -> {
                val activity = target as JointCargoInfoSelectorActivity
                val viewModel = activity.viewModel
                val state = viewModel.cargoInfo.value
                val cargoPackage = state.cargoPackage
                val cargoWeight = state.cargoWeight
                val cargoVolume = state.cargoVolume

                // Checks run in a fixed order and only the first failing one is shown; e.g. with a
                // package chosen and weight 0, the weight prompt appears and volume is not
                // checked. Weight and volume must be positive, the count only non-null.
                if (cargoPackage == null) {
                    ToastUtils.showActivityToast(activity, "请选择包装方式")
                } else if (cargoPackage.isCustomPackage &&
                           cargoPackage.custom.isNullOrEmpty()) {
                    ToastUtils.showActivityToast(activity, "请填写包装方式")
                } else if (cargoWeight == null || cargoWeight <= 0) {
                    ToastUtils.showActivityToast(activity, "请填写货物重量")
                } else if (cargoVolume == null || cargoVolume <= 0) {
                    ToastUtils.showActivityToast(activity, "请填写货物体积")
                } else if (state.cargoNumber == null) {
                    ToastUtils.showActivityToast(activity, "请填写货物数量")
                } else {
                    // Only when every check passes is the current cargo info returned as RESULT_OK
                    // under __KEY_SELECTED_CARGO_INFO before finishing.
                    val result = Intent()
                    result.putExtra("__KEY_SELECTED_CARGO_INFO", viewModel.cargoInfo.value)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
            }
            13 -> {
                val activity = target as MapAddressSelectorActivity
                // Starts the search screen with the address detail currently held in the view
                // model.
                activity.searchLauncher.launch(activity.viewModel.addressDetailFlow.value)
            }
            14 -> {
                val activity = target as NearDriverMapActivity
                MapTimeUtils.animateToCurrentLocation(activity.binding.mapView)
            }
            15 -> {
                (target as OfflineOrderSuccessActivity).finish()
            }
            16 -> {
                val activity = target as RouteModifyActivity
                // Saving is blocked when the origin text is empty or any route item in the
                // adapter's current list has an empty address.
                if (activity.binding.tvOrigin.text.isNullOrEmpty() ||
                  activity.adapter.currentList.any { it.address.isNullOrEmpty() }) {
                    ToastUtils.showActivityToast(activity, "地址信息不全，请填写完整")
                } else {
                    val viewModel = activity.viewModel
                    // isEdit chooses between updating the route and creating a new one (the
                    // screen's confirm button); the save posts its own loading state.
                    if (activity.isEdit) viewModel.updateRoute() else viewModel.addRoute()
                }
            }
            17 -> {
                val holder = target as RouteModifyHolder
                // Position is read at click time, so it follows moves since binding; RecyclerView
                // reports NO_POSITION (-1) if the holder is no longer attached.
                holder.listener.onPositionClick(holder.absoluteAdapterPosition)
            }
            18 -> {
                val binding = target as FragmentCargoOrderBinding
                // Steps the car-type pager forward by one page from its current item.
                binding.vpCarType.currentItem = binding.vpCarType.currentItem + 1
            }
            19 -> {
                val fragment = target as CommonMyOfferModifyInputDialog
                // Hides the keyboard through the dialog window when one exists, then dismisses
                // without throwing if state was already saved.
                fragment.dialog?.window?.let { window ->
                    KeyboardUtils.hideSoftInput(window)
                }
                fragment.dismissAllowingStateLoss()
            }
            20 -> {
                val fragment = target as LessThanTruckloadFragment
                // Uses the view lifecycle scope, so the suspended click handling is cancelled when
                // the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.handleLessThanTruckloadClick(view)
                }
            }
            // Invokes the group's add-load-address callback only if one is set.
            21 -> {
                (target as HomeRoutesGroup).onAddLoadAddress?.invoke()
            }
            22 -> {
                (target as JointOrderRoutesGroup).onCommonLoadAddress?.invoke()
            }
            23 -> {
                (target as TransportTypeMorePopup).dismiss()
            }
            24 -> {
                (target as CodeLoginFragment).navPasswordLogin()
            }
            25 -> {
                (target as PasswordLoginFragment).toggleAgreement()
            }
            26 -> {
                (target as SysMessageActivity).finish()
            }
            27 -> {
                val activity = target as FavoritesDriverListActivity
                val viewModel = activity.viewModel
                // Updates the stored favorite-driver history entry before asking the view model to
                // resync its history list.
                MmkvStore.put("", "__KEY_HISTORY_FAVORITE_DRIVER_LIST")
                viewModel.syncHistoryList()
            }
            28 -> {
                (target as FleetDriverListActivity).finish()
            }
            29 -> {
                val viewModel = (target as UserSafeActivity).viewModel
                // Posts the loading state before launching, so the screen can show progress at
                // once; the deletion runs in viewModelScope and is cancelled if the view model is
                // cleared.
                viewModel.verifyResult.postLoading()
                viewModel.viewModelScope.launch {
                    viewModel.deleteAccount()
                }
            }
            else -> {
                // Any caseIndex other than 0 to 29, including negative ones, lands here and needs
                // an InformationActivity target.
                val activity = target as InformationActivity
                val popupSettings = PopupInfo().apply {
                    // Caps the picture popup width at the screen width and wires the head-view
                    // click and long-click handlers into the callbacks before showing it.
                    maxWidth = ToastUtils.screenWidth(activity)
                }
                val callbacks = ViewCallbacks()
                callbacks.onClick = onHeadViewClick(activity)
                callbacks.onLongClick = InformationClickListener(activity)
                ChoosePicturePopupView(activity, callbacks).apply {
                    this.popupInfo = popupSettings
                }.show()
            }
        }
    }
}
