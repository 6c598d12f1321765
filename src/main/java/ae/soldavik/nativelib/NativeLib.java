/*
 * Singleton front for a native library that supplies service base URLs, a pinning value and static
 * tokens. The private native getters cover both production and staging, but the public wrappers
 * expose only the production variants and the locate-me URL.
 */
package ae.soldavik.nativelib;

public final class NativeLib {

    public static final NativeLib INSTANCE = new NativeLib();

    static {
        // Runs in the static initializer, so the native methods are bound before INSTANCE is used;
        // if the library is missing, class initialization fails.
        System.loadLibrary("nativelib");
    }

    private NativeLib() {
    }

    private final native String getLocateMeUrl();

    private final native String getNotificationProductionBaseUrl();

    private final native String getNotificationStagingBaseUrl();

    private final native String getProductionBaseUrl();

    private final native String getProductionPublicPinner();

    private final native String getStagingBaseUrl();

    private final native String getStagingPublicPinner();

    /**
     * Each public getter forwards to one native method and returns its string as is.
     */
    public final String getBaseUrl() {
        return getProductionBaseUrl();
    }

    public final String getLocateMeBaseUrl() {
        return getLocateMeUrl();
    }

    public final String getNotificationBaseUrl() {
        return getNotificationProductionBaseUrl();
    }

    public final String getPublicHash() {
        return getProductionPublicPinner();
    }

    public final native String getStaticAppToken();

    public final native String getStaticFeedbackToken();
}
