package unnamed;

/**
 * Member injection of CoDeliveryExtraServiceSelectorFragment by its fragment component, which holds the fragment.
 */
public interface CoDeliveryExtraServiceSelectorFragmentComponent {
    void injectCoDeliveryExtraServiceSelectorFragment();
}
