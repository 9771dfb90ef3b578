package unnamed;

/**
 * Member injection of CoDeliveryCargoInfoSelectorActivity by its activity component, which holds the activity.
 */
public interface CoDeliveryCargoInjector {
    void inject();
}
