package unnamed;

/**
 * Member injection of OrderListFilterFragment by its fragment component, which holds the fragment.
 */
public interface OrderListFilterFragmentComponent {
    void inject();
}
