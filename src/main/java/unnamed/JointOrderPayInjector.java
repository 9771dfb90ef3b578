package unnamed;

/**
 * Member injection of JointOrderPayActivity by its activity component, which holds the activity.
 */
public interface JointOrderPayInjector {
    void inject();
}
