/*
 * Handles a location permission result for the city picker. When permission is granted, it
 * launches the location collector as a coroutine in the activity's lifecycle scope, so the work is
 * cancelled when the activity is destroyed. When permission is denied, it builds and shows a
 * confirm popup instead.
 */
package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.rennovik.core.ui.popup.ConfirmPopupView;
import com.rennovik.transport.commonly.activity.PickCityActivity;
import com.lxj.xpopup.core.BasePopupView;

public final class LocationPermissionCallback implements Consumer {
    public final PickCityActivity activity;

    public LocationPermissionCallback(PickCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // The result must be a non-null Boolean; null throws on unboxing.
        boolean granted = ((Boolean) result).booleanValue();
        PickCityActivity pickCityActivity = this.activity;
        if (granted) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pickCityActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickCityLocationCollector(pickCityActivity));
            return;
        }
        // Denied: shows a confirm popup capped at screen width whose confirm button goes to
        // OpenAppSettingsListener.
        ConfirmPopupBuilder builder = new ConfirmPopupBuilder();
        builder.setTitle("缺少定位权限");
        builder.setContent("无法获取当前位置");
        builder.setCancelText("退出");
        builder.setConfirmText("设置权限");
        // Cancel only closes the popup.
        builder.setOnConfirm(new OpenAppSettingsListener(pickCityActivity));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.maxWidth = ViewUtilsKt.screenWidth(pickCityActivity);
        BasePopupView popupView = new ConfirmPopupView(pickCityActivity, builder);
        // PopupInfo is attached before show(), so the width cap applies from the first display.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
