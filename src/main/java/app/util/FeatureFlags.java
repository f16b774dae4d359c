/*
 * Reports one hard-coded feature switch, which always returns false.
 */
package app.util;

public class FeatureFlags {

    public static boolean isFeatureEnabled() {
        return false;
    }
}
