/*
 * One click listener serving three controls of the co-delivery shipper info screen, chosen by
 * action. Action 0 launches the confirm coroutine in the activity's lifecycle scope. Action 1
 * switches the sender service to self-send. Any other value opens the receiver address book. State
 * is read from and written to the activity's view model, and the clicked view is not used.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity;
import com.rennovik.transport.home.model.AddressBookType;
import com.rennovik.transport.home.model.CoDeliveryFleetCollectionPointDetailModel;
import com.rennovik.transport.home.model.SenderService;

import java.util.Collection;
import java.util.List;

public final class ShipperInfoActionListener implements View.OnClickListener {
    public final int action;
    public final CoDeliveryShipperInfoActivity activity;

    public ShipperInfoActionListener(CoDeliveryShipperInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                onConfirmClick(view);
                return;

            case 1:
                onSelfSendClick(view);
                return;

            default:
                onReceiverAddressClick(view);
        }

    }

    private void onConfirmClick(View view) {
        CoDeliveryShipperInfoActivity shipperInfoActivity = this.activity;
        // The coroutine is launched in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(shipperInfoActivity), null, 0, (scope, continuation) -> ConfirmShipperInfoCoroutineKt.confirmShipperInfo(shipperInfoActivity, continuation), 3);
    }

    private void onSelfSendClick(View view) {
        CoDeliveryShipperInfoActivity shipperInfoActivity = this.activity;
        Collection points = shipperInfoActivity.getViewModel().getCollectionPointsState().getValue();
        // Self-send needs at least one collection point; with a null or empty list a toast says
        // the current city has no self-send outlet service, and nothing else changes.
        if (points != null && !points.isEmpty()) {
            // If the sender already uses SelfSend, the click does nothing, so a point chosen
            // earlier is kept.
            if (!(shipperInfoActivity.getViewModel().getShipperInfoState().getValue().getSender().getSenderService() instanceof SenderService.SelfSend)) {
                List pointList = shipperInfoActivity.getViewModel().getCollectionPointsState().getValue();
                // The first collection point becomes the default; if the list reads as null here,
                // SelfSend is created with a null point.
                shipperInfoActivity.getViewModel().updateSenderService(new SenderService.SelfSend(pointList != null
                        ? (CoDeliveryFleetCollectionPointDetailModel) CollectionsKt.firstOrNull(pointList) : null));
            }
        } else {
            ViewUtilsKt.showActivityToast(shipperInfoActivity, "当前城市未开通自送网点服务，请重新选择发货服务。");
        }
    }

    private void onReceiverAddressClick(View view) {
        CoDeliveryShipperInfoActivity shipperInfoActivity = this.activity;
        ActivityResultLauncher<AddressBookType> activityResultLauncher = shipperInfoActivity.receiverAddressBookLauncher;
        // If the launcher was never assigned, an UninitializedPropertyAccessException naming it is
        // thrown, so the following throw null is never reached.
        if (activityResultLauncher != null) {
            // Asks the address book for an end address; the result goes to whatever callback the
            // launcher was registered with.
            activityResultLauncher.launch(AddressBookType.EndAddress);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("receiverAddressBookLauncher");
            throw null;
        }
    }

}
