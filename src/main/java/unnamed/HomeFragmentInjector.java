package unnamed;

import com.rennovik.transport.home.HomeFragment;

/**
 * Member injection of HomeFragment by its fragment component (its location permission use case).
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
