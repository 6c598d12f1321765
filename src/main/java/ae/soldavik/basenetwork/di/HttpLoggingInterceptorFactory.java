/*
 * Supplies the OkHttp HttpLoggingInterceptor built by NetworkModule. The factory holds no state,
 * so create() returns one shared instance from HttpLoggingInterceptorFactoryHolder and get() just
 * calls the static provider.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Provider {
    public HttpLoggingInterceptorFactory() {
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor();
    }

    public static HttpLoggingInterceptorFactory create() {
        // The holder class is initialised on first access, so the shared instance is built on the
        // first create() call.
        return HttpLoggingInterceptorFactoryHolder.INSTANCE;
    }

    /**
     * Takes no inputs; each call asks NetworkModule again and passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
        Preconditions.checkNotNullFromProvides(loggingInterceptor);
        return loggingInterceptor;
    }
}
