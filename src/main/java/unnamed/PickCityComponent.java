package unnamed;

/**
 * Member injection of PickCityActivity by its activity component, which holds the activity.
 */
public interface PickCityComponent {
    void inject();
}
