package unnamed;

/**
 * Member injection of LessThanTruckloadFragment by its fragment component, which holds the fragment.
 */
public interface LessThanTruckloadFragmentComponent {
    void injectLessThanTruckloadFragment();
}
