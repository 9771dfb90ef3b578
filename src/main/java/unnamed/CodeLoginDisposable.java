package unnamed;

/**
 * Member injection of CodeLoginFragment by its fragment component, which holds the fragment.
 */
public interface CodeLoginDisposable {
    void dispose();
}
