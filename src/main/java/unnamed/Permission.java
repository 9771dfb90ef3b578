/*
 * Immutable record of a runtime permission's name, grant state and rationale flag, with a second
 * constructor that folds a list into one combined record. equals, hashCode and toString all use
 * the same three fields, so two combined records are equal only when their joined names and both
 * flags match.
 */
package unnamed;

import java.util.List;

public final class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Combines several permissions into one. The name is built by appending each name to a single
     * StringBuilder, comma-separated. granted holds when every permission passes AppHelper's test,
     * and the rationale flag when any passes ViewUtils' test.
     */
    public Permission(List<Permission> permissions) {
        StringBuilder builder = new StringBuilder();
        ItemFilter grantedTest = new AppHelper();
        ItemFilter rationaleTest = new ViewUtils();
        boolean allGranted = true;
        boolean anyRationale = false;
        try {
            for (Permission permission : permissions) {
                // The separator is added only once the builder is non-empty, so names a and b give
                // "a, b". An empty list gives an empty name, granted true and rationale false.
                builder.append(builder.length() == 0 ? "" : ", ").append(permission.name);
                // Short-circuiting stops calling the granted test after the first failure, and
                // stops calling the rationale test after the first pass.
                allGranted = allGranted && grantedTest.test(permission);
                anyRationale = anyRationale || rationaleTest.test(permission);
            }
        } catch (Throwable e) {
            // Any throwable from the loop or the tests is wrapped as an unchecked exception, so
            // this constructor surfaces no checked exception.
            throw new IllegalStateException(e);
        }
        name = builder.toString();
        granted = allGranted;
        shouldShowRequestPermissionRationale = anyRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale)
            return false;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Mixes in the same three fields that equals compares using a multiplier of 31, so equal
        // records always get equal hashes.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
