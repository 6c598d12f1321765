/*
 * A single-instance module whose only method returns NativeLib.INSTANCE on every call.
 */
package ae.soldavik.network.di;

import ae.soldavik.nativelib.NativeLib;

public final class NativeLibModule {
    public static final NativeLibModule INSTANCE = new NativeLibModule();

    private NativeLibModule() {
    }

    public NativeLib provideExternalService() {
        return NativeLib.INSTANCE;
    }
}
