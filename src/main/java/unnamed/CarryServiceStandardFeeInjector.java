package unnamed;

/**
 * Member injection of CarryServiceStandardFeeActivity by its activity component, which holds the activity.
 */
public interface CarryServiceStandardFeeInjector {
    void inject();
}
