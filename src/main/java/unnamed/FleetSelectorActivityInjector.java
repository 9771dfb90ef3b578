package unnamed;

/**
 * Member injection of FleetSelectorActivity by its activity component, which holds the activity.
 */
public interface FleetSelectorActivityInjector {
    void injectFleetSelectorActivity();
}
