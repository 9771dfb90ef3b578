package unnamed;

/**
 * Member injection of OrderListFragment by its fragment component (Hilt_OrderListFragment).
 */
public interface OrderListFragmentComponent {
    void inject();
}
