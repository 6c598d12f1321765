/*
 * Same as holder one: WebViewModel's qualified name plus an unassigned static field.
 */
package ae.soldavik.profile.webview;

public final class WebViewKeepHolderTwo {
    static WebViewModel keepFieldType;
    public static String lazyClassKeyName = "ae.soldavik.profile.webview.WebViewModel";
}
