/*
 * Declares one callback that takes a result code plus response and request messages; the method is
 * marked for library-restricted use.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface ResultListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onResult(@NonNull ResultCode resultCode, @NonNull ResultMessage response, @NonNull ResultMessage request);
}
