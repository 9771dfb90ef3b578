/*
 * Fragment-backed PermissionRequester3: requests, rationale checks, the context and the fragment
 * manager all come from the wrapped fragment, and requests go through Fragment.requestPermissions
 * so their results return to that fragment.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Helper class for launching permission requests from a {@link Fragment}.
 */
public final class FragmentPermissionRequester extends PermissionRequester3<Fragment> {
    public FragmentPermissionRequester(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public final void directRequestPermissions(int requestCode, @NonNull String... permissions) {
        this.fragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public final Context getContext() {
        // getActivity() returns null while the fragment is not attached, so callers get null then.
        return this.fragment.getActivity();
    }

    @Override
    public final boolean shouldShowRationale(@NonNull String permission) {
        return this.fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final FragmentManager getFragmentManager() {
        // The child manager is used, so fragments added through it are nested inside this fragment
        // rather than in its host.
        return this.fragment.getChildFragmentManager();
    }
}
