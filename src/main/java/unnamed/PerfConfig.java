/*
 * Named configuration holding three StoreKey sets built from the name with the prefixes "", "fg_"
 * and "bg_". It also holds mutable stage and userCustom strings, stored under keys derived from
 * the name. equals compares the three key sets and both strings. The copy constructor builds new
 * StoreKey objects from the source's and shares the strings.
 */
package unnamed;

import android.text.TextUtils;

public final class PerfConfig {

    public final String name;

    public final StoreKey generalKeys;

    public final StoreKey foregroundKeys;

    public final StoreKey backgroundKeys;

    public String stage = "";

    public String userCustom = "";

    public PerfConfig(String name) {
        this.name = name;
        this.generalKeys = new StoreKey("", name);
        this.foregroundKeys = new StoreKey("fg_", name);
        this.backgroundKeys = new StoreKey("bg_", name);
    }

    /**
     * Example: name "cpu" gives "stage_cpu", and userCustomKey gives "user_custom_cpu".
     */
    public final String stageKey() {
        return "stage_" + name;
    }

    public final String userCustomKey() {
        return "user_custom_" + name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PerfConfig)) {
            return false;
        }

        PerfConfig value = (PerfConfig) o;

        if (!generalKeys.equals(value.generalKeys)) {
            return false;
        }

        if (!foregroundKeys.equals(value.foregroundKeys)) {
            return false;
        }

        if (!backgroundKeys.equals(value.backgroundKeys)) {
            return false;
        }

        if (!TextUtils.equals(stage, value.stage)) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal, which matches hashCode using 0 for null.
        return TextUtils.equals(userCustom, value.userCustom);
    }

    @Override
    public final int hashCode() {
        // Hashes only stage and userCustom. Objects equal under equals share both strings, so
        // their hashes agree.
        int result = stage != null ? stage.hashCode() : 0;
        return 31 * result + (userCustom != null ? userCustom.hashCode() : 0);
    }

    public PerfConfig(PerfConfig config) {
        this.name = config.name;
        this.generalKeys = new StoreKey(config.generalKeys);
        this.foregroundKeys = new StoreKey(config.foregroundKeys);
        this.backgroundKeys = new StoreKey(config.backgroundKeys);
        this.stage = config.stage;
        this.userCustom = config.userCustom;
    }

}
