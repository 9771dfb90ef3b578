/*
 * Handles the outcome of a user-info upload. On success it stamps each uploaded bean with the
 * current time and writes it back through the store. Failure and cancel change nothing.
 */
package unnamed;

import com.tencent.bugly.crashreport.biz.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoUploadCallback implements ResultCallback {
    public final UserInfoStore uploader;
    public final List userInfos;

    public UserInfoUploadCallback(UserInfoStore uploader, ArrayList userInfos) {
        this.uploader = uploader;
        this.userInfos = userInfos;
    }

    @Override
    public final void onResult(boolean success, String message) {
        if (success) {
            CrashLogUtil.logByLevel(1, "[UserInfo] Successfully uploaded user info.");
            // One timestamp is taken before the loop, so every bean in the batch gets the same
            // value.
            long currentTimeMillis = System.currentTimeMillis();
            // The unchecked cast requires the list to hold only UserInfoBean items.
            for (UserInfoBean bean : (List<UserInfoBean>) userInfos) {
                bean.f = currentTimeMillis;
                uploader.updateUserInfo(bean, true);
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
