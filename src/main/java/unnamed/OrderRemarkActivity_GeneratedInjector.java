package unnamed;

/**
 * Member injection of OrderRemarkActivity by its activity component, which holds the activity.
 */
public interface OrderRemarkActivity_GeneratedInjector {
    void injectOrderRemarkActivity();
}
