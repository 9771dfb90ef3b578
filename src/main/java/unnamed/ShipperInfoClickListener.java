/*
 * Handles clicks on a co-delivery shipper info screen, where the action code given to the
 * constructor picks the behaviour. Code 0 goes back, 1 opens the sender contact picker, 2 acts on
 * the chosen sender service, and any other value turns on receiver home delivery. The sender and
 * receiver cases read the current shipper info and fleet from the activity's view model. They then
 * open a map selector, load a fleet station popup in a coroutine, update the receiver service, or
 * show a toast when the fleet does not offer the service in its city.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity;
import com.rennovik.transport.home.model.AddressDetailModel;
import com.rennovik.transport.home.model.CoDeliveryFleet;
import com.rennovik.transport.home.model.CoDeliveryShipperInfo;
import com.rennovik.transport.home.model.MapAddressContract;
import com.rennovik.transport.home.model.MapSelectorParams;
import com.rennovik.transport.home.model.MapSelectorType;
import com.rennovik.transport.home.model.ReceiverService;
import com.rennovik.transport.home.model.SenderService;

public final class ShipperInfoClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick, and any value other than 0, 1 or 2 falls to the receiver
     * branch.
     */
    public final int action;
    public final CoDeliveryShipperInfoActivity activity;

    public ShipperInfoClickListener(CoDeliveryShipperInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        String endCityName;
        String startCityName;
        int i = CoDeliveryShipperInfoActivity.DEFAULT_FLAG;
        switch (this.action) {
            case 0:
                CoDeliveryShipperInfoActivity backActivity = this.activity;
                NullChecks.checkNotNullParameter(backActivity, "this$0");
                backActivity.onBackPressed();
                return;
            case 1:
                CoDeliveryShipperInfoActivity contactActivity = this.activity;
                NullChecks.checkNotNullParameter(contactActivity, "this$0");
                ActivityResultLauncher activityResultLauncher = contactActivity.senderContactsLauncher;
                // The activity must assign this launcher before any click, and if it is still null
                // an uninitialised-property exception is thrown instead of launching.
                if (activityResultLauncher == null) {
                    NullChecks.throwUninitializedPropertyAccessException("senderContactLauncher");
                    throw null;
                }
                activityResultLauncher.launch(null);
                return;
            case 2:
                CoDeliveryShipperInfoActivity senderActivity = this.activity;
                NullChecks.checkNotNullParameter(senderActivity, "this$0");
                SenderService serviceType = ((CoDeliveryShipperInfo) senderActivity.getViewModel().getShipperInfoState().getValue()).getSender().getSenderService();
                // Home pickup opens the map selector, preset with the current pickup location,
                // only when the view model reports that home pickup is offered; otherwise a toast
                // is shown.
                if (serviceType instanceof SenderService.HomePickup) {
                    if (senderActivity.getViewModel().getHasHomePickupService()) {
                        MapAddressContract.Companion.launch(senderActivity, new MapSelectorParams(MapSelectorType.Sender, ((SenderService.HomePickup) serviceType).getLocation(), true), new MapSelectionCallback(senderActivity));
                        return;
                    }
                    CoDeliveryFleet senderFleet = senderActivity.getViewModel().getFleet();
                    // The toast names the fleet's start city, or uses a generic city word when the
                    // fleet or its start city name is null.
                    ViewUtilsKt.showActivityToast(senderActivity, "当前车队在" + ((senderFleet == null || (startCityName = senderFleet.getStartCityName()) == null) ? "城市" : startCityName) + "未开通集货点上门接货服务，无法前来取货");
                    return;
                } else if (!(serviceType instanceof SenderService.SelfSend)) {
                    return;
                } else {
                    // Self send loads the fleet station popup in a coroutine launched in the
                    // activity's lifecycle scope.
                    CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(senderActivity), null, 0, (scope, continuation) -> new FleetStationPopupLoader(senderActivity).load(continuation), 3);
                    return;
                }
            default:
                CoDeliveryShipperInfoActivity receiverActivity = this.activity;
                NullChecks.checkNotNullParameter(receiverActivity, "this$0");
                if (receiverActivity.getViewModel().getHasHomeDeliveryService()) {
                    // The receiver is switched to home delivery with no address only when it is
                    // not already home delivery, so a repeated click keeps the existing service
                    // and its address.
                    if (!(((CoDeliveryShipperInfo) receiverActivity.getViewModel().getShipperInfoState().getValue()).getReceiver().getReceiverService() instanceof ReceiverService.HomeDelivery)) {
                        receiverActivity.getViewModel().updateReceiverService(new ReceiverService.HomeDelivery((AddressDetailModel) null));
                        return;
                    }
                    return;
                }
                CoDeliveryFleet receiverFleet = receiverActivity.getViewModel().getFleet();
                // Like the sender toast, but it names the fleet's end city and uses the same
                // generic fallback.
                ViewUtilsKt.showActivityToast(receiverActivity, "当前车队在" + ((receiverFleet == null || (endCityName = receiverFleet.getEndCityName()) == null) ? "城市" : endCityName) + "未开通分拨点上门送货服务，无法送货上门");
                return;
        }
    }
}
