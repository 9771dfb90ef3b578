package unnamed;

/**
 * Member injection of OrderListFragment by its fragment component, which holds the fragment.
 */
public interface OrderListFragmentComponent {
    void inject();
}
