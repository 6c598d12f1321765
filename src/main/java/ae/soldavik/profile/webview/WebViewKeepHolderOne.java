/*
 * Holds WebViewModel's qualified name and a WebViewModel-typed static field unassigned here.
 */
package ae.soldavik.profile.webview;

public final class WebViewKeepHolderOne {
    static WebViewModel keepFieldType;
    public static String lazyClassKeyName = "ae.soldavik.profile.webview.WebViewModel";
}
