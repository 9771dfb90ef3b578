package unnamed;

/**
 * Member injection of OrderMainFragment by its fragment component (Hilt_OrderMainFragment).
 */
public interface OrderMainFragmentComponent {
    void inject();
}
