package unnamed;

/**
 * Member injection of AddBlackActivity by its activity component, which holds the activity.
 */
public interface AddBlackActivity_GeneratedInjector {
    void onUpdate();
}
