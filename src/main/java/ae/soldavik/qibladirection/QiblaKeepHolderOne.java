/*
 * Holds QiblaDirectionViewModel's qualified name and an unassigned static field of that type.
 */
package ae.soldavik.qibladirection;

public final class QiblaKeepHolderOne {
    static QiblaDirectionViewModel keepFieldType;
    public static String lazyClassKeyName = "ae.soldavik.qibladirection.QiblaDirectionViewModel";
}
