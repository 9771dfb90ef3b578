/*
 * Marker interface extending RefreshComponentApi, limited to library, library group and subclass
 * use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RestrictedRouterApi extends RefreshComponentApi {
}
