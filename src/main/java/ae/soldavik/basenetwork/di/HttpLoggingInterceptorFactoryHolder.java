/*
 * Keeps the single HttpLoggingInterceptorFactory that HttpLoggingInterceptorFactory.create()
 * returns.
 */
package ae.soldavik.basenetwork.di;

public final class HttpLoggingInterceptorFactoryHolder {
    static final HttpLoggingInterceptorFactory INSTANCE = new HttpLoggingInterceptorFactory();
    private HttpLoggingInterceptorFactoryHolder() {
    }
}
