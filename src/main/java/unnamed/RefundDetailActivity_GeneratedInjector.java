package unnamed;

/**
 * Member injection of RefundDetailActivity by its activity component (RefundDetailContextListener).
 */
public interface RefundDetailActivity_GeneratedInjector {
    void injectRefundDetailActivity();
}
