/*
 * Handles the boolean result of a permission request made for the update popup. On a grant, it
 * checks the install-packages permission. If that is allowed and a release URL exists, it swaps
 * the popup's button layout for its progress layout and launches an ApkDownloadJob coroutine in
 * the activity's lifecycle scope. A denial at either check shows a toast instead.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import io.reactivex.rxjava3.functions.Consumer;

import com.rennovik.core.ui.databinding.ApkUpdatePopupBinding;
import com.rennovik.core.ui.popup.ApkUpdatePopup;

public final class ApkInstallPermissionCallback implements Consumer {
    /**
     * Supplies the activity, update info, view binding and toast helper that accept uses.
     */
    public final ApkUpdatePopup popup;

    public ApkInstallPermissionCallback(ApkUpdatePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void accept(Object result) {
        // The cast expects a Boolean, and the if below unboxes it.
        Boolean granted = (Boolean) result;
        ApkUpdatePopup popup = this.popup;
        if (granted) {
            FragmentActivity activity = popup.activity;
            // The install-packages permission only exists from API 26 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? activity.getPackageManager().canRequestPackageInstalls() : true) {
                String releaseUrl = popup.updateInfo.getReleaseUrl();
                // With no release URL nothing happens and the buttons stay. A null binding changes
                // no view.
                if (releaseUrl != null) {
                    ApkUpdatePopupBinding binding = popup.binding;
                    if (binding != null) binding.progressLayout.setVisibility(View.VISIBLE);
                    ApkUpdatePopupBinding binding2 = popup.binding;
                    if (binding2 != null) binding2.buttonLayout.setVisibility(View.GONE);
                    // The views are switched before the launch, so the progress layout is already
                    // visible while the job runs. The job is tied to the activity's lifecycle
                    // scope, so it is cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApkDownloadJob(popup, releaseUrl, null));
                }
            } else {
                // Reached only on API 26 and later, when the app may not request package installs.
                popup.showToast("\u7f3a\u5c11\u5e94\u7528\u5185\u5b89\u88c5\u5176\u4ed6\u5e94\u7528\u6743\u9650");
            }
        } else {
            // Reached when the requested permission was denied.
            popup.showToast("\u7f3a\u5c11\u5a92\u4f53\u4e0e\u6587\u4ef6\u6743\u9650");
        }
    }
}
