/*
 * Base type for asking for runtime permissions through a host object of type T. Subclasses check a
 * single permission, request a set of permissions under a request code, show a rationale dialog
 * and supply a context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

public abstract class PermissionRequester2<T> {

    /**
     * The host that requests go through; it is set once in the constructor.
     */
    public final T target;

    public PermissionRequester2(@NonNull T target) {
        this.target = target;
    }

    @NonNull
    public static PermissionRequester2<Fragment> create(Fragment fragment) {
        // Before Android 6.0 (API 23, M) there are no runtime permission requests, so a plain
        // PermissionHost is returned; from M onward a fragment-based requester is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new PermissionHost<>(fragment);
        } else {
            return new FragmentPermissionRequester(fragment);
        }
    }

    public abstract boolean hasPermission(@NonNull String perm);

    /**
     * <p>权限申请接口</p>
     *
     * @param reqCode     请求申请的码
     * @param permissions 需要申请的权限
     */
    public abstract void requestPermissions(int reqCode, @NonNull String... permissions);

    /**
     * 展示权限申请说明的dialog
     *
     * @param rationale    申请权限的原因
     * @param positiveButton dialog回复的text
     * @param negativeButton dialog取消的text
     * @param theme        dialog的style
     * @param reqCode      请求码
     * @param perms        请求的权限数组
     */
    public abstract void showRationaleDialog(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton,
                                             @StyleRes int theme, int reqCode, @NonNull String... perms);

    public abstract Context getContext();
}
