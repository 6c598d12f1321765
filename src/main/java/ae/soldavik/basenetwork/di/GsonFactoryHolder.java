/*
 * Keeps the single GsonProviderFactory that GsonProviderFactory.create() returns.
 */
package ae.soldavik.basenetwork.di;

public final class GsonFactoryHolder {
    static final GsonProviderFactory INSTANCE = new GsonProviderFactory();
    private GsonFactoryHolder() {
    }
}
