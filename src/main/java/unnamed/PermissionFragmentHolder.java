/*
 * Lazily provides one RxPermissionsFragment attached to a fragment manager under the tag "su1" and
 * caches it after the first lookup.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;

public final class PermissionFragmentHolder {
  public RxPermissionsFragment fragment;

  public final PermissionFragmentProvider fragmentProvider;
  public final FragmentManager fragmentManager;

  public PermissionFragmentHolder(
      PermissionFragmentProvider provider,
      FragmentManager manager) {
    fragmentProvider = provider;
    fragmentManager = manager;
  }

  public final RxPermissionsFragment getFragment() {
    // Locking on this makes concurrent first calls share one lookup. commitNow adds the fragment
    // at once, so a later findFragmentByTag finds it and no second fragment is added.
    synchronized (this) {
      if (fragment == null) {
        // reuse a fragment already attached under the tag, otherwise add a new one
        RxPermissionsFragment found = (RxPermissionsFragment) fragmentManager.findFragmentByTag("su1");
        if (found == null) {
          found = new RxPermissionsFragment();
          fragmentManager.beginTransaction().add(found, "su1").commitNow();
        }
        fragment = found;
      }
      return fragment;
    }
  }
}
