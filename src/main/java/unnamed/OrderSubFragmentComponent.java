package unnamed;

/**
 * Member injection of OrderSubFragment by its fragment component (Hilt_OrderSubFragment).
 */
public interface OrderSubFragmentComponent {
    void inject();
}
