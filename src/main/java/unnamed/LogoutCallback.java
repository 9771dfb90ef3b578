/*
 * Handles the SDK's logout result: a failure is logged with its code and message both to EMLog
 * under the logout tag and to LogUtil, progress is ignored, and success clears the demo phone
 * number through SettingsManager.
 */
package unnamed;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.util.EMLog;

public final class LogoutCallback implements EMCallBack {
    public final BaseActivity activity;

    public LogoutCallback(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onError(int i, String errorMessage) {
        EMLog.e("logout", "logout error: error code = " + i + " error message = " + errorMessage);
        activity.getClass();
        LogUtil.e("logout error: error code = " + i + " error message = " + errorMessage);
    }

    @Override
    public final void onProgress(int i, String status) {
    }

    @Override
    public final void onSuccess() {
        ChatHelper.getInstance().getSettings().getClass();
        SettingsManager.clearDemoPhoneNumber();
    }
}
