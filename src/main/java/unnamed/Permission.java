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
     * Combines several permissions into one. The name is built by appending each mapped name to a
     * single StringBuilder. granted comes from an all-match over the list, and the rationale flag
     * from an any-match, each with its own predicate.
     */
    public Permission(List<Permission> permissions) {
        o91 source = o91.e(permissions);
        PermissionUtils nameMapper = new PermissionUtils();
        MappingSource names = new MappingSource<>(source, nameMapper);
        StringBuilder builder = new StringBuilder();
        CrashLogUtil appender = new CrashLogUtil();
        sh0.d builderSupplier = new sh0.d<>(builder);
        name = ((StringBuilder) new CollectingResult<>(names, builderSupplier, appender).awaitResult()).toString();
        granted = (Boolean) new AllMatchResult<>(o91.e(permissions), new AppHelper()).awaitResult();
        shouldShowRequestPermissionRationale = (Boolean) new AnyMatchResult<>(o91.e(permissions), new ViewUtils()).awaitResult();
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
        // Uses the same three fields as equals, so equal instances hash alike; change both
        // together.
        int result = name.hashCode();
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
