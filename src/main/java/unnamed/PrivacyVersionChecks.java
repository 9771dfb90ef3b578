/*
 * Answers whether the API level reported by PrivacyInformation reaches a given Android release.
 * The checks for levels 18 and 26 sit on the outer class, and those for 14, 16, 21 and 23 on the
 * nested Versions class. Each call asks PrivacyInformation.getInstance() afresh rather than
 * caching the level.
 */
package unnamed;

/**
 * Every check reads the API level from the shared PrivacyInformation instance and compares with >=, so
 * the named release and any later one return true.
 */
public final class PrivacyVersionChecks {
    public static final boolean isAtLeastJellyBeanMr2() {
        PrivacyInformation info = PrivacyInformation.getInstance();
        NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
        // Level 18 is Android 4.3, Jelly Bean MR2; on level 17 this returns false.
        return info.getApiLevel() >= 18;
    }

    public static final boolean isAtLeastOreo() {
        PrivacyInformation info = PrivacyInformation.getInstance();
        NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
        // Level 26 is Android 8.0, Oreo.
        return info.getApiLevel() >= 26;
    }

    public static final class Versions {
        public static boolean isAtLeastIceCreamSandwich() {
            PrivacyInformation info = PrivacyInformation.getInstance();
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            // Level 14 is Android 4.0, Ice Cream Sandwich.
            return info.getApiLevel() >= 14;
        }

        public static boolean isAtLeastJellyBean() {
            PrivacyInformation info = PrivacyInformation.getInstance();
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            // Level 16 is Android 4.1, Jelly Bean.
            return info.getApiLevel() >= 16;
        }

        public static boolean isAtLeastLollipop() {
            PrivacyInformation info = PrivacyInformation.getInstance();
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            // Level 21 is Android 5.0, Lollipop.
            return info.getApiLevel() >= 21;
        }

        public static boolean isAtLeastMarshmallow() {
            PrivacyInformation info = PrivacyInformation.getInstance();
            NullChecks.checkExpressionValueNotNull(info, "PrivacyInformation.getInstance()");
            // Level 23 is Android 6.0, Marshmallow.
            return info.getApiLevel() >= 23;
        }
    }
}
