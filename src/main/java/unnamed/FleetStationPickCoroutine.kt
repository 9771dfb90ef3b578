/*
 * Shows a pop-up list of allocation points for self-pickup and saves the chosen one as the
 * receiver service. Stations come from the view model's allocation-point state flow. Each station
 * becomes an item model for the selector, and the current self-pickup point is passed in as the
 * preselected key. Picking an item writes back through updateReceiverService, so list indexes must
 * match the station list.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.widget.FleetStationSelectorPopup
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

suspend fun pickFleetStation(activity: CoDeliveryShipperInfoActivity) {
        val pickupStationServiceSupport = activity.viewModel.allocationPointsState.value
        // Null and an empty list both end here, with a toast saying the current city has no
        // pickup-point service and asking the user to choose another receiving service.
        if (pickupStationServiceSupport.isNullOrEmpty()) {
            ToastUtils.showActivityToast(activity, "当前城市未开通网点自提服务，请重新选择收货服务。")
            return
        }

        val flow = activity.viewModel.allocationPointsState
        var fleetStations = flow.value
        if (fleetStations == null) {
            activity.showLoading()
            // Wait at most 10 seconds for the stations to be loaded
            fleetStations = withTimeoutOrNull(10000L) {
                flow.filterNotNull().first()
            }
            activity.dismissLoading()
        }

        fleetStations?.let {
            val selectorDatas = it.map { station ->
                FleetStationItemUiModel(
                    station.allocationPointId,
                    station.allocationPointName,
                    station.distance,
                    station.supportService,
                    station.allocationPointAddressDetail
                )
            }

            val popupInfo = PopupInfo().apply {
                // Limits the pop-up to 47% of screen height; for example, a 2000 px screen gives
                // 940 px.
                maxHeight = (activity.resources.displayMetrics.heightPixels * 0.47f).toInt()
                hasShadowBg = false // 背景透明
            }
            val filterPopView = FleetStationSelectorPopup(
                activity,
                FilterGroup().apply {
                    title = "分拨点"
                    items = selectorDatas
                    // This is null unless the current receiver service is SelfReceive with a point
                    // set, so nothing is preselected otherwise.
                    key = activity.viewModel.shipperInfoState.value.receiver.receiverService.run {
                        (this as? ReceiverService.SelfReceive)?.allocationPoint?.allocationPointId
                    }
                    // Maps the chosen index back into the station list; an out-of-range index
                    // makes getOrNull yield SelfReceive(null).
                    onSelected = { index: Int, _: FleetStationItemUiModel ->
                        activity.viewModel.updateReceiverService(ReceiverService.SelfReceive(it.getOrNull(index)))
                    }
                }
            )
            filterPopView.popupInfo = popupInfo
            filterPopView.show()
        }
    }
