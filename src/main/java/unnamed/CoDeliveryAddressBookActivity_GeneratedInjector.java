package unnamed;

/**
 * Member injection of CoDeliveryAddressBookActivity by its activity component, which holds the activity.
 */
public interface CoDeliveryAddressBookActivity_GeneratedInjector {
    void injectCoDeliveryAddressBookActivity();
}
