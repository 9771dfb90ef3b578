package unnamed;

/**
 * Member injection of OrderSubFragment by its fragment component, which holds the fragment.
 */
public interface OrderSubFragmentComponent {
    void inject();
}
