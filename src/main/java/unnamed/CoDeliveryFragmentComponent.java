package unnamed;

import com.rennovik.transport.home.fragment.CoDeliveryFragment;

/**
 * Member injection of CoDeliveryFragment by its fragment component.
 */
public interface CoDeliveryFragmentComponent {
    void injectCoDeliveryFragment(CoDeliveryFragment fragment);
}
