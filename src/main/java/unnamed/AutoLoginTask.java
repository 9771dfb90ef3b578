package unnamed;

public final class AutoLoginTask extends ResultLoader<Boolean> {
    public final AutoLoginOwner repository;

    public AutoLoginTask(AutoLoginOwner repository) {
        // set before super() because the base constructor already calls load()
        this.repository = repository;
        super();
    }

    @Override
    public final void load(TaskCallback callback) {
        this.repository.getClass();
        ChatHelper.getInstance().getClass();
        SaveInfoPreferences.getInstance().getClass();
        boolean shouldAutoLogin = SaveInfoPreferences.preferences.getBoolean("shared_key_auto_login", false);
        if (shouldAutoLogin) {
            AppUtils.execute(new DemoTaskRunnable(0, this, callback));
        } else {
            callback.onError(-8, null);
        }
    }
}
