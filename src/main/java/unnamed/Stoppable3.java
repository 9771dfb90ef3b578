package unnamed;

/**
 * Member injection of MessageMainFragment by its fragment component.
 */
public interface Stoppable3 {
    void inject();
}
