/*
 * Shows a collection-point picker for self-send shipping, built from the view model's collection
 * points. An empty or missing list produces a toast instead. Otherwise each point is mapped to a
 * row model, the point already chosen in the shipper info is preselected, and picking a row writes
 * a SelfSend service back to the view model.
 */
package unnamed

import com.lxj.xpopup.core.PopupInfo
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.widget.FleetStationSelectorPopup
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class FleetStationPopupLoader(private val activity: CoDeliveryShipperInfoActivity) {

    suspend fun load() {
        val shipperActivity = activity
        val stations = shipperActivity.viewModel.collectionPointsFlow.value
        if (stations.isNullOrEmpty()) {
            // Toast says self-send stations are not available in the current city and asks the
            // user to choose another shipping service.
            ToastUtils.showToast(shipperActivity, "当前城市未开通自送网点服务，请重新选择发货服务。")
            return
        }
        val stationsFlow = shipperActivity.viewModel.collectionPointsFlow
        var currentStations = stationsFlow.value
        if (currentStations == null) {
            shipperActivity.showLoading()
            // Wait up to 10 seconds for the collection points to arrive.
            currentStations = withTimeoutOrNull(10000L) { stationsFlow.filterNotNull().first() }
            shipperActivity.dismissLoading()
        }
        if (currentStations != null) {
            val source = currentStations
            val itemModels = source.map { m ->
                FleetStationItemUiModel(
                    id = m.collectionPointId,
                    name = m.collectionPointName,
                    distance = m.distance,
                    supportService = m.supportService,
                    address = m.collectionPointAddressDetail,
                )
            }
            val popupSettings = PopupInfo().apply {
                // Caps the popup at 47% of screen height, e.g. 2000 px gives 940 px.
                maxHeight = (shipperActivity.resources.displayMetrics.heightPixels * 0.47f).toInt()
                hasShadowBg = false
            }
            val model = FilterGroup().apply {
                title = "集货点"
                items = itemModels
                // The cast assumes shipperInfoFlow currently holds a CoDeliveryShipperInfo and
                // throws otherwise.
                val sender = shipperActivity.viewModel.shipperInfoFlow.value as CoDeliveryShipperInfo
                // Stays null unless the current service is SelfSend with a collection point, in
                // which case nothing is preselected.
                val currentId = (sender.sender.senderService as? SenderService.SelfSend)?.collectionPoint?.collectionPointId
                key = currentId
                // map keeps order, so the row index matches the position in source; an
                // out-of-range index gives SelfSend(null).
                onSelected = { index, _ ->
                    shipperActivity.viewModel.updateSenderService(SenderService.SelfSend(source.getOrNull(index)))
                }
            }
            val popup = FleetStationSelectorPopup(shipperActivity, model)
            popup.popupInfo = popupSettings
            popup.show()
        }
    }
}
