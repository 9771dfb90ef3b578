package unnamed;

/**
 * Member injection of CoDeliveryFleetSelectorActivity by its activity component, which holds the activity.
 */
public interface CoDeliveryFleetSelectorComponent {
    void injectCoDeliveryFleetSelectorActivity();
}
