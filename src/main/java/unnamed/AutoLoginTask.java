/*
 * Loader that checks a stored preference to decide whether to try automatic login.
 */
package unnamed;

public final class AutoLoginTask extends ResultLoader<Boolean> {
    public final AutoLoginOwner repository;

    public AutoLoginTask(AutoLoginOwner repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final void load(TaskCallback callback) {
        // Runs from the base constructor, before repository is set.
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        // A missing key reads as false, so auto login stays off until the key is set.
        boolean shouldAutoLogin = SaveInfoPreferences.preferences.getBoolean("shared_key_auto_login", false);
        // When on, the work moves to the IO thread; when off, the callback gets error -8 with no
        // message.
        if (shouldAutoLogin) {
            threadManager.runOnIOThread(new DemoTaskRunnable(0, this, callback));
        } else {
            callback.onError(-8, null);
        }
    }
}
