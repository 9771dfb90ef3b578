package unnamed;

/**
 * Member injection of CoDeliveryShipperInfoActivity by its activity component, which holds the activity.
 */
public interface CoDeliveryShipperInfoComponent {
    void inject();
}
