package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rennovik.core.map.model.MapLocation;
import com.rennovik.transport.home.activity.CoDeliveryCargoInfoSelectorActivity;
import com.rennovik.transport.home.widget.OrgOperationStatePopup;
import com.rennovik.transport.mine.SettingActivity;
import com.rennovik.transport.mine.UserSafeActivity;
import com.rennovik.transport.mine.fragment.MineFragment;

import java.util.HashMap;

/**
 * One listener class serves several menu entries, chosen by action. Any value outside 0 to 4,
 * including negatives, opens the common problem page.
 */
public final class MineMenuClickListener implements View.OnClickListener {
    public final int action;

    public MineMenuClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        String strValueOf;
        switch (this.action) {
            case 0:
                int i = CoDeliveryCargoInfoSelectorActivity.DEFAULT_INDEX;
                WebHelper.openWebPage("https://owner.transport.example/#/agreement/embargo");
                break;
            case 1:
                int i2 = OrgOperationStatePopup.DEFAULT_CODE;
                // Dialing uses the clicked view's context, so it works without an activity
                // reference.
                Context context = view.getContext();
                PhoneUtils.dial(context, "4000000000");
                break;
            case 2:
                int i3 = SettingActivity.FLAGS;
                WebHelper.openWebPage("https://owner.transport.example/#/agreement/user");
                break;
            case 3:
                int i4 = UserSafeActivity.STATE_IDLE;
                Router.build("/mine/ModifyPwdActivity").navigate(null, null);
                break;
            case 4:
                int i5 = MineFragment.ZERO;
                // The last cached location is read under the key "MapLocation". It is null when
                // nothing has been stored yet.
                MapLocation mapLocation = (MapLocation) MmkvStore.INSTANCE.getObject(MapLocation.class, "MapLocation");
                // Without a cached location, lat and lon are both sent as empty strings rather
                // than left out. String.valueOf never returns null, so the lat null check only
                // matters for the location itself.
                HashMap mapOf = MapUtils.INSTANCE.createHashMap(new kotlin.Pair<>("lat", (mapLocation == null || (strValueOf = String.valueOf(mapLocation.getLat())) == null) ? "" : strValueOf), new kotlin.Pair<>("lon", mapLocation == null ? "" : String.valueOf(mapLocation.getLon())));
                DRouterRequest routerForBuild2 = Router.build("/web/WebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://owner.transport.example/#/pullGoodsScheduleFee");
                // putSerializable needs a Serializable value, which a HashMap is.
                bundle.putSerializable("params", mapOf);
                bundle.putBoolean("showTitleBar", true);
                bundle.putBoolean("showProgress", false);
                ((Router) routerForBuild2.putAll(bundle)).navigate(null, null);
                break;
            default:
                int i6 = MineFragment.ZERO;
                WebHelper.openWebPage("https://owner.transport.example/#/commonProblem");
                break;
        }
    }
}
