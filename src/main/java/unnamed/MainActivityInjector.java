package unnamed;

/**
 * Member injection of MainActivity by its activity component, which holds the activity.
 */
public interface MainActivityInjector {
    void injectMainActivity();
}
