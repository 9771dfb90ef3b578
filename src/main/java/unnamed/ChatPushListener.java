/*
 * Push listener for the chat SDK that keeps the superclass's support check and handles push-client
 * failures only by logging them.
 */
package unnamed;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;

public final class ChatPushListener extends PushListener {

    @Override
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return super.isSupportPush(pushType, pushConfig);
    }

    @Override
    public void onError(EMPushType pushType, long errorCode) {
        // Logs the push type and numeric code at error level; nothing is retried.
        EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
    }
}
