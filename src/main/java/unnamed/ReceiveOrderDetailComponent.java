package unnamed;

/**
 * Member injection of ReceiveOrderDetailActivity by its activity component, which holds the activity.
 */
public interface ReceiveOrderDetailComponent {
    void injectReceiveOrderDetailActivity();
}
