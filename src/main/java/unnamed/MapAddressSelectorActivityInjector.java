package unnamed;

/**
 * Member injection of MapAddressSelectorActivity by its activity component.
 */
public interface MapAddressSelectorActivityInjector {
    void injectMapAddressSelectorActivity();
}
