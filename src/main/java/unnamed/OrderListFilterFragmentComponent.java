package unnamed;

/**
 * Member injection of OrderListFilterFragment by its fragment component (Hilt_OrderListFilterFragment).
 */
public interface OrderListFilterFragmentComponent {
    void inject();
}
