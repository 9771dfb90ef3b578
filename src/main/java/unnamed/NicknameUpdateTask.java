/*
 * Loads a Boolean result by asking the push manager to update the push nickname asynchronously.
 * The outcome reaches the given TaskCallback through a NicknameUpdateCallback that wraps both this
 * task and that callback.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NicknameUpdateTask extends ResultLoader<Boolean> {

    public final AppExecutor owner;
    public final String nickname;

    public NicknameUpdateTask(AppExecutor owner, String s) {
        super();
        this.owner = owner;
        this.nickname = s;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        AppExecutor appExecutor = owner;
        appExecutor.getClass();
        ChatSdkAccess.getPushManager().asyncUpdatePushNickname(nickname, new NicknameUpdateCallback(this, taskCallback));
    }
}
