package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class UnsafeOkHttpFactory implements Provider {
    public UnsafeOkHttpFactory() {
    }

    @Override
    public OkHttpClient.Builder get() {
        return unSafeOkhttp();
    }

    public static UnsafeOkHttpFactory create() {
        return UnsafeOkHttpFactoryHolder.INSTANCE;
    }

    /**
     * Takes no inputs; each call asks NetworkModule for a builder and passes it through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient.Builder unSafeOkhttp() {
        OkHttpClient.Builder builder = NetworkModule.INSTANCE.unSafeOkhttp();
        Preconditions.checkNotNullFromProvides(builder);
        return builder;
    }
}
