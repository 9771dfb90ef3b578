package unnamed;

/**
 * Member injection of CarTypeFragment by its fragment component, which holds the fragment.
 */
public interface CarTypeFragmentComponent {
    void injectCarTypeFragment();
}
