package unnamed;

/**
 * Member injection of ExtraServiceSelectorFragment by its fragment component, which holds the fragment.
 */
public interface ExtraServiceSelectorFragmentComponent {
    void injectExtraServiceSelectorFragment();
}
