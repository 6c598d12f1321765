package ae.soldavik.basenetwork.di;

import P9.D_2;

import g5.K_2;

public final class UnsafeOkHttpFactory implements a9.d_2 {
    public UnsafeOkHttpFactory() {
    }

    @Override
    public D_2 get() {
        return unSafeOkhttp();
    }

    public static UnsafeOkHttpFactory create() {
        return UnsafeOkHttpFactoryHolder.INSTANCE;
    }

    /**
     * Takes no inputs; each call asks NetworkModule for a builder and passes it through K_2.m.
     */
    public static D_2 unSafeOkhttp() {
        D_2 builder = NetworkModule.INSTANCE.unSafeOkhttp();
        K_2.m(builder);
        return builder;
    }
}
