package unnamed;

/**
 * Member injection of OrderMessageActivity by its activity component.
 */
public interface OrderMessageActivityInjector {
    void injectOrderMessageActivity();
}
