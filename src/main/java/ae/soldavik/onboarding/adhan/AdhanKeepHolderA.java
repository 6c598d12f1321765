/*
 * Publishes AdhanViewModel's qualified class name in a mutable static string and declares a static
 * field of that type.
 */
package ae.soldavik.onboarding.adhan;

public final class AdhanKeepHolderA {
    public static String lazyClassKeyName = "ae.soldavik.onboarding.adhan.AdhanViewModel";
    static AdhanViewModel keepFieldType;
}
