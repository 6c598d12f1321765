/*
 * Exposes a switch whose provide method always returns true.
 */
package ae.soldavik.profile.webview;

public final class WebViewFeature {
    private WebViewFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
