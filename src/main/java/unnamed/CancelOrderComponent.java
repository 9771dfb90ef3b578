package unnamed;

/**
 * Member injection of CancelOrderActivity by its activity component, which holds the activity.
 */
public interface CancelOrderComponent {
    void injectCancelOrderActivity();
}
