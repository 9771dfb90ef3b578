package unnamed;

/**
 * Member injection of PaymentDetailActivity by its activity component (PaymentDetailActivityInjector).
 */
public interface PaymentDetailActivity_GeneratedInjector {
    void injectPaymentDetailActivity();
}
