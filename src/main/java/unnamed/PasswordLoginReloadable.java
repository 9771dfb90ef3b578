package unnamed;

/**
 * Member injection of PasswordLoginFragment by its fragment component, which holds the fragment.
 */
public interface PasswordLoginReloadable {
    void reload();
}
