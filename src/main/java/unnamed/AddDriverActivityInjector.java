package unnamed;

/**
 * Member injection of AddDriverActivity by its activity component, which holds the activity.
 */
public interface AddDriverActivityInjector {
    void injectAddDriverActivity();
}
