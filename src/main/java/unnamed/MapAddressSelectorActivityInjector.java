package unnamed;

/**
 * Callback with one no-argument update notice, so a lambda can implement it.
 */
public interface MapAddressSelectorActivityInjector {
    void onUpdate2();
}
