package unnamed;

/**
 * Member injection of CargoInfoSelectorActivity by its activity component, which holds the activity.
 */
public interface CargoInfoSelectorActivityInjector {
    void injectCargoInfoSelectorActivity();
}
