package unnamed;

/**
 * Member injection of ReceiveOrderDetailActivity by its activity component (ReceiveOrderContextListener).
 */
public interface ReceiveOrderDetailComponent {
    void injectReceiveOrderDetailActivity();
}
