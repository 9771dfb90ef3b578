package unnamed;

/**
 * Member injection of BlackListActivity by its activity component, which holds the activity.
 */
public interface BlackListActivityInjector {
    void injectBlackListActivity();
}
