/*
 * Hooks fragment lifecycle callbacks into FragmentActivity instances so that destroyed fragments
 * and their views are handed to a watcher. register and unregister add or remove one shared
 * callbacks object on the activity's support FragmentManager. isSupported tells callers whether an
 * activity can take it, and other activity types are ignored without error. A destroyed view goes
 * to listener.watch, and so does the fragment itself when it is destroyed.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentLifecycleRegistrar implements LifecycleRegistrar {
    public final JceInputStream2 listener;
    /**
     * One instance is reused for every activity, so unregister removes exactly the object that
     * register added.
     */
    public final FragmentManager.FragmentLifecycleCallbacks callbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public final void onFragmentViewDestroyed(FragmentManager fragmentManager,
                Fragment fragment) {
            // A fragment that never created a view has no view to watch, so only a non-null view
            // is passed on.
            if (fragment.getView() != null) {
                FragmentLifecycleRegistrar.this.listener.watch(fragment.getView());
            }
        }

        @Override
        public final void onFragmentDestroyed(FragmentManager fragmentManager,
                Fragment fragment) {
            FragmentLifecycleRegistrar.this.listener.watch(fragment);
        }
    };

    public FragmentLifecycleRegistrar(JceInputStream2 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isSupported(Activity activity) {
        boolean supported = false;
        if (activity != null) {
            supported = FragmentActivity.class.isInstance(activity);
        }
        return supported;
    }

    @Override
    public final void unregister(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(
                    callbacks);
        }
    }

    @Override
    public final void register(Activity activity) {
        // Passing true registers recursively, so fragments held by child fragment managers are
        // reported too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(callbacks, true);
        }
    }
}
