/*
 * Runs one of many screen actions on a click, choosing it by the integer kind given at
 * construction. The target is cast to whatever type the chosen branch expects, so a kind paired
 * with the wrong target only fails with a ClassCastException when the click happens. Each branch
 * does one of four things: closes its host, starts a navigation, launches a coroutine in the
 * host's scope, or rewrites view-model state. Any kind outside 0 to 28 falls into the else branch,
 * which treats the target as a CodeLoginFragment. Nothing is kept between clicks except the two
 * constructor values.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rennovik.core.chat.section.conference.ConferenceInviteActivity
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.pay.ui.PayingActivity
import com.rennovik.core.ui.popup.ApkUpdatePopup
import com.rennovik.core.ui.popup.BottomNaviSelectorPopupView
import com.rennovik.transport.home.HomeFragment
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.AddressSearchActivity
import com.rennovik.transport.home.activity.CargoInfoSelectorActivity
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity
import com.rennovik.transport.home.activity.CoDeliveryFleetSelectorActivity
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.activity.CompanySelectorActivity
import com.rennovik.transport.home.activity.HistoryAddressImportActivity
import com.rennovik.transport.home.activity.NearDriverMapActivity
import com.rennovik.transport.home.activity.OfflineOrderSuccessActivity
import com.rennovik.transport.home.activity.OrderRemarkActivity
import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.databinding.FragmentCargoOrderBinding
import com.rennovik.transport.home.fragment.CarryServiceFeeDetailFragment
import com.rennovik.transport.home.fragment.CoDeliveryExtraServiceSelectorFragment
import com.rennovik.transport.home.fragment.LessThanTruckloadFragment
import com.rennovik.transport.home.fragment.MyOfferModifyInputDialog
import com.rennovik.transport.home.fragment.PayPriceDetailFragment
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.widget.AddressBookAddPopup
import com.rennovik.transport.home.widget.HomeRoutesGroup
import com.rennovik.transport.home.widget.JointOrderRoutesGroup
import com.rennovik.transport.home.widget.TransportTypeMorePopup
import com.rennovik.transport.login.fragment.CodeLoginFragment
import com.lxj.xpopup.util.KeyboardUtils
import kotlinx.coroutines.launch

// One click listener shared by many screens; kind selects the action run on target.
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view is used only in kinds 7, 17 and 22: kinds 7 and 17 take its context, and
     * kind 22 hands the view itself to its coroutine block.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val webViewConfig = (target as H5PageInfo).config
                // Copies the four web-view settings into a bundle under fixed keys, then navigates
                // with no context and no callback.
                val bundle = Bundle()
                bundle.putString("url", webViewConfig.url)
                bundle.putSerializable("params", webViewConfig.params)
                bundle.putBoolean("showTitleBar", webViewConfig.showTitleBar)
                bundle.putBoolean("showProgress", webViewConfig.showProgress)
                (RouteNavigator.build("/web/WebActivity").withBundle(bundle) as RouteNavigator).navigate(null, null)
            }

            1 -> {
                (target as ConferenceInviteActivity.ConferenceInviteAdapter.ViewHolder).root.toggle()
            }

            2 -> {
                (target as PayTypePopup).dismiss()
            }

            3 -> {
                (target as com.rennovik.core.pay.ui.PayingActivity).finish()
            }

            4 -> {
                (target as ApkUpdatePopup).requestStoragePermission()
            }

            5 -> {
                (target as BottomNaviSelectorPopupView).dismiss()
            }

            6 -> {
                // Commits the picker's current selection first and only then closes the picker.
                val popupHelper = target as TimePickerPopupHelper
                popupHelper.picker.confirmSelection()
                popupHelper.picker.dismiss()
            }

            7 -> {
                (target as HomeFragment).applyFragmentLocationPermissionUseCase.execute(view.context)
            }

            8 -> {
                (target as AddressSearchActivity).finish()
            }

            9 -> {
                val activity = target as CargoInfoSelectorActivity
                // Returns the view model's current cargo info with RESULT_OK. If the LiveData has
                // never been set, the extra carries null.
                val intent = Intent().apply {
                    putExtra(
                        "__KEY_SELECTED_CARGO_INFO",
                        activity.viewModel.cargoInfoView.value,
                    )
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            10 -> {
                val activity = target as CarryServiceStandardFeeActivity
                val value = activity.viewModel.feeLiveData.value
                // If the fee LiveData holds no value yet, the click does nothing.
                if (value != null) {
                    val carType = value.carType
                    val carrySpec = value.carrySpec
                    val price = value.price
                    val fragment = CarryServiceFeeDetailFragment()
                    val bundle = Bundle()
                    // Builds the label as car type name, a hyphen, then spec name; for example,
                    // names "A" and "B" give "A-B".
                    bundle.putString("__carTypeSpec", carType.name + "-" + carrySpec.specName)
                    bundle.putParcelable("__priceDetail", price)
                    fragment.arguments = bundle
                    fragment.show(activity.supportFragmentManager, "CarryServiceFeeDetailFragment")
                }
            }

            11 -> {
                val activity = target as CoDeliveryAddressBookActivity
                // Hides the sensitive switch, then adds a LessThanTruckloadFragment to flContainer
                // and passes it the view model's needAddressResult.
                activity.binding.llSensitiveSwitch.visibility = View.GONE
                val transaction = activity.supportFragmentManager.beginTransaction()
                val fragment = LessThanTruckloadFragment()
                fragment.arguments = bundleOf("resultAddress" to activity.viewModel.needAddressResult)
                transaction.add(R.id.flContainer, fragment, "LessThanTruckloadFragment")
                // commitAllowingStateLoss lets the transaction run even after the activity's state
                // is saved, but then the addition can be lost when the state is restored.
                transaction.commitAllowingStateLoss()
            }

            12 -> {
                (target as CoDeliveryFleetSelectorActivity).onBackPressed()
            }

            13 -> {
                (target as CoDeliveryOrderPayActivity).viewModel
                    .selectPayType(OrderPayType.Arrive(OrderPayArriveType.Sender))
            }

            14 -> {
                (target as CompanySelectorActivity).onBackPressed()
            }

            15 -> {
                (target as HistoryAddressImportActivity).onBackPressed()
            }

            16 -> {
                val activity = target as NearDriverMapActivity
                // Resolves the lazily created view model and launches its block in viewModelScope,
                // so the work is cancelled when the view model is cleared, not when the activity
                // stops.
                val viewModel = activity.viewModelLazy.value
                viewModel.viewModelScope.launch(block = NearDriverMapLaunchBlock(viewModel, null))
            }

            17 -> {
                val activity = target as OfflineOrderSuccessActivity
                (RouteNavigator.build("/order/OrderDetailActivity").withBundle(activity.intent.extras) as RouteNavigator)
                    .navigate(view.context, OrderDetailNavigationCallback(activity))
            }

            18 -> {
                (target as OrderRemarkActivity).setResultAndFinish()
            }

            19 -> {
                val activity = target as RouteModifyActivity
                // The shared launcher's result fills the origin only while stationType is Load.
                activity.viewModel.stationType = MapSelectorType.Load
                // With a non-empty ticket latitude, the map selector opens pre-filled from the
                // ticket; otherwise it opens with only the Load type.
                val loc = activity.viewModel.ticketFlow.value.lat
                if (loc != null && loc.length > 0) {
                    val value = activity.viewModel.ticketFlow.value
                    activity.addressLauncher.launch(
                        MapSelectorParams(
                            MapSelectorType.Load,
                            try {
                                // A missing lat or lon becomes 0.0 and a missing road name becomes
                                // an empty string. For example, lat "31.2" with a null lon gives
                                // (31.2, 0.0).
                                AddressDetailModel(
                                    AddressLocationModel(
                                        value?.lat?.toDouble()
                                            ?: 0.0,
                                        value?.lon?.toDouble()
                                            ?: 0.0,
                                        value?.originAddressName,
                                        value?.originAddressDetail,
                                    ),
                                    value?.roadName
                                        ?: "",
                                    AddressContactsModel(
                                        value?.originUserName,
                                        value?.originUserPhone,
                                    ),
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            },
                        )
                    )
                } else {
                    activity.addressLauncher.launch(
                        MapSelectorParams(
                            MapSelectorType.Load,
                        )
                    )
                }
            }

            20 -> {
                val binding = target as FragmentCargoOrderBinding
                // Asks the car-type pager to move to the current index minus one.
                binding.vpCarType.let { it.setCurrentItem(it.getCurrentItem() - 1) }
            }

            21 -> {
                (target as CoDeliveryExtraServiceSelectorFragment).dismissAllowingStateLoss()
            }

            22 -> {
                val fragment = target as LessThanTruckloadFragment
                // Runs the block in the scope of the fragment's view lifecycle owner, so it is
                // cancelled when the fragment's view is destroyed; the clicked view is passed into
                // the block.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = TruckloadClickBlock(fragment, view, null))
            }

            23 -> {
                val dialog = target as MyOfferModifyInputDialog
                // Hides the soft keyboard through the dialog's window before dismissing. When
                // there is no dialog or window, only the dismissal happens.
                dialog.getDialog()?.window?.let { KeyboardUtils.hideSoftInput(it) }
                dialog.dismissAllowingStateLoss()
            }

            24 -> {
                (target as PayPriceDetailFragment).dismissAllowingStateLoss()
            }

            25 -> {
                (target as AddressBookAddPopup).dismiss()
            }

            26 -> {
                (target as HomeRoutesGroup).onCommonLoadAddress?.invoke()
            }

            27 -> {
                (target as JointOrderRoutesGroup).onFlipAddress?.invoke()
            }

            28 -> {
                (target as TransportTypeMorePopup).dismiss()
            }

            else -> {
                // Assigns a copy of the state with agreed inverted, so each click toggles the
                // agreement flag.
                val uiState = (target as CodeLoginFragment).viewModel._uiState
                val value = uiState.value
                uiState.value = value.copy(agreed = !value.agreed)
            }
        }
    }
}
