/*
 * Same as holder one: the view model's qualified name plus an unassigned typed field.
 */
package ae.soldavik.qibladirection;

public final class QiblaKeepHolderTwo {
    static QiblaDirectionViewModel keepFieldType;
    public static String lazyClassKeyName = "ae.soldavik.qibladirection.QiblaDirectionViewModel";
}
