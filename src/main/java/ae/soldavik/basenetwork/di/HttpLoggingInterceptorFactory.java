package ae.soldavik.basenetwork.di;

import g5.K_2;

public final class HttpLoggingInterceptorFactory implements a9.d_2 {
    public HttpLoggingInterceptorFactory() {
    }

    @Override
    public ca.a_2 get() {
        return provideHttpLoggingInterceptor();
    }

    public static HttpLoggingInterceptorFactory create() {
        return HttpLoggingInterceptorFactoryHolder.INSTANCE;
    }

    /**
     * Takes no inputs; each call asks NetworkModule again and passes the result through K_2.m.
     */
    public static ca.a_2 provideHttpLoggingInterceptor() {
        ca.a_2 loggingInterceptor = NetworkModule.INSTANCE.provideHttpLoggingInterceptor();
        K_2.m(loggingInterceptor);
        return loggingInterceptor;
    }
}
