package unnamed;

/**
 * Member injection of MessageMainFragment by its fragment component.
 */
public interface MessageMainFragmentInjector {
    void inject();
}
