/*
 * Supplies the NativeLib singleton through a Provider: get delegates to the static
 * provideExternalService, which takes the value from NativeLibModule and null-checks it before
 * returning it.
 */
package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ae.soldavik.nativelib.NativeLib;

public final class NativeLibFactory implements Provider {
    @Override
    public NativeLib get() {
        return provideExternalService();
    }

    public static NativeLibFactory create() {
        // Returns the single shared factory held in NativeLibModuleHolder instead of building a
        // new one on each call.
        return NativeLibModuleHolder.INSTANCE;
    }

    /**
     * Each call yields NativeLib.INSTANCE, passed to Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NativeLib provideExternalService() {
        NativeLib lib = NativeLibModule.INSTANCE.provideExternalService();
        Preconditions.checkNotNullFromProvides(lib);
        return lib;
    }
}
