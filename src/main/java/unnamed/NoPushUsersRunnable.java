package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

public final class NoPushUsersRunnable implements Runnable {
    public final NoPushUsersRepository repository;
    public final ResultCallback callback;

    public NoPushUsersRunnable(
            NoPushUsersRepository repository,
            TaskCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void run() {
        List noPushUsers = ChatManagers.pushManager().getNoPushUsers();

        // A null or empty list is reported as an empty result, so a caller waiting on it always
        // gets a result.
        if (noPushUsers != null && noPushUsers.size() != 0) {
            callback.onSuccess(new MutableLiveData<>(noPushUsers));
        } else {
            callback.onSuccess(new MutableLiveData<>(Collections.emptyList()));
        }
    }
}
