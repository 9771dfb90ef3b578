package unnamed;

/**
 * Every check reads the API level from the shared PrivacyInfo instance and compares with >=, so
 * the named release and any later one return true.
 */
public final class PrivacyVersionChecks {
    public static final boolean isAtLeastJellyBeanMr2() {
        PrivacyInfo info = PrivacyInfo.instance;
        NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
        // Level 18 or higher; a device reporting 17 returns false.
        return info.getApiLevel() >= 18;
    }

    public static final boolean isAtLeastOreo() {
        PrivacyInfo info = PrivacyInfo.instance;
        NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
        return info.getApiLevel() >= 26;
    }

    /**
     * Further thresholds, same rule: 14, 16, 21 and 23.
     */
    public static final class Versions {
        public static boolean isAtLeastIceCreamSandwich() {
            PrivacyInfo info = PrivacyInfo.instance;
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            return info.getApiLevel() >= 14;
        }

        public static boolean isAtLeastJellyBean() {
            PrivacyInfo info = PrivacyInfo.instance;
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            return info.getApiLevel() >= 16;
        }

        public static boolean isAtLeastLollipop() {
            PrivacyInfo info = PrivacyInfo.instance;
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            return info.getApiLevel() >= 21;
        }

        public static boolean isAtLeastMarshmallow() {
            PrivacyInfo info = PrivacyInfo.instance;
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            return info.getApiLevel() >= 23;
        }
    }
}
