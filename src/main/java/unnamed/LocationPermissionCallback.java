package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.rennovik.core.root.base.BaseActivity;
import com.rennovik.core.ui.popup.ConfirmPopupView;
import com.rennovik.transport.commonly.activity.PickCityActivity;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Handles the location permission result, which arrives as a Boolean.
 */
public final class LocationPermissionCallback implements Consumer {
    public final PickCityActivity activity;

    public LocationPermissionCallback(PickCityActivity pickCityActivity) {
        this.activity = pickCityActivity;
    }

    @Override
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PickCityActivity pickCityActivity = this.activity;
        if (booleanValue) {
            // Granted: collects the location in the activity's lifecycle scope, so the work is
            // cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickCityActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickCityLocationCollector(pickCityActivity));
            return;
        }
        // Denied: shows a confirm popup capped at screen width whose confirm button goes to
        // OpenAppSettingsListener.
        BaseActivity activity = pickCityActivity;
        ConfirmPopupBuilder builder = new ConfirmPopupBuilder();
        builder.setTitle("缺少定位权限");
        builder.setContent("无法获取当前位置");
        builder.setCancelText("退出");
        builder.setConfirmText("设置权限");
        // Cancel only closes the popup.
        builder.setOnConfirm(new OpenAppSettingsListener(pickCityActivity));
        PopupInfo popupCallback = new PopupInfo();
        popupCallback.maxWidth = ViewUtilsKt.screenWidth(activity);
        BasePopupView conformPopUpWindow = new ConfirmPopupView(activity, builder);
        conformPopUpWindow.popupInfo = popupCallback;
        conformPopUpWindow.show();
    }
}
