/*
 * Publishes the same AdhanViewModel class name in its own mutable static string and declares its
 * own static field of that type.
 */
package ae.soldavik.onboarding.adhan;

public final class AdhanKeepHolderB {
    public static String lazyClassKeyName = "ae.soldavik.onboarding.adhan.AdhanViewModel";
    static AdhanViewModel keepFieldType;
}
