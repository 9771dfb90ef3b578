package unnamed;

/**
 * Member injection of CancelOrderActivity by its activity component (CancelOrderContextListener).
 */
public interface CancelOrderComponent {
    void injectCancelOrderActivity();
}
