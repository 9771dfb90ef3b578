package unnamed;

/**
 * Member injection of LoginActivity by its activity component, which holds the activity.
 */
public interface LoginActivity_GeneratedInjector {
    void onDone();
}
