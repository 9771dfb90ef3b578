package unnamed;

import androidx.lifecycle.MutableLiveData;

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

        // A null or empty list never invokes the callback, so a caller waiting on it gets no
        // result.
        if (noPushUsers != null && noPushUsers.size() != 0) {
            callback.onSuccess(new MutableLiveData<>(noPushUsers));
        }
    }
}
