package unnamed;

/**
 * Member injection of SysMessageActivity by its activity component.
 */
public interface SysMessageActivityInjector {
    void injectSysMessageActivity();
}
