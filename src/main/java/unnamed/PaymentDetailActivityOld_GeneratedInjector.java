package unnamed;

/**
 * Member injection of PaymentDetailActivityOld by its activity component (PaymentDetailActivityOldInjector).
 */
public interface PaymentDetailActivityOld_GeneratedInjector {
    void injectPaymentDetailActivityOld();
}
