package unnamed;

/**
 * Member injection of CoDeliveryOrderPayActivity by its activity component, which holds the activity.
 */
public interface CoDeliveryOrderPayComponent {
    void injectCoDeliveryOrderPayActivity();
}
