/*
 * Keeps the single UnsafeOkHttpFactory that UnsafeOkHttpFactory.create() returns.
 */
package ae.soldavik.basenetwork.di;

public final class UnsafeOkHttpFactoryHolder {
    static final UnsafeOkHttpFactory INSTANCE = new UnsafeOkHttpFactory();
    private UnsafeOkHttpFactoryHolder() {
    }
}
