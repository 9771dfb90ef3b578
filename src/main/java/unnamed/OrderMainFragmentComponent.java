package unnamed;

/**
 * Member injection of OrderMainFragment by its fragment component, which holds the fragment.
 */
public interface OrderMainFragmentComponent {
    void inject();
}
