package ae.soldavik.network.di;

import ae.soldavik.nativelib.NativeLib;

import a9.d_2;

import g5.K_2;

public final class NativeLibFactory implements d_2 {
    @Override
    public NativeLib get() {
        return provideExternalService();
    }

    /**
     * Always returns the holder's shared instance, never a new factory.
     */
    public static NativeLibFactory create() {
        return NativeLibModuleHolder.INSTANCE;
    }

    /**
     * Each call yields NativeLib.INSTANCE, passed to K_2.m before it is returned.
     */
    public static NativeLib provideExternalService() {
        NativeLib lib = NativeLibModule.INSTANCE.provideExternalService();
        K_2.m(lib);
        return lib;
    }
}
