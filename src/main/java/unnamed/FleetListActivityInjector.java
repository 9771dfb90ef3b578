package unnamed;

/**
 * Member injection of FleetListActivity by its activity component, which holds the activity.
 */
public interface FleetListActivityInjector {
    void injectFleetListActivity();
}
