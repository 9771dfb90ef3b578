/*
 * Callback contract for handing a CargoOrderFragment to an implementer to bind.
 */
package unnamed;

import com.rennovik.transport.home.fragment.CargoOrderFragment;

public interface CargoOrderFragmentCallback {
    void bindFragment(CargoOrderFragment cargoOrderFragment);
}
