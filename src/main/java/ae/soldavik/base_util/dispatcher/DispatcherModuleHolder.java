/*
 * Keeps the single DefaultDispatcherFactory that DefaultDispatcherFactory.create() returns.
 */
package ae.soldavik.base_util.dispatcher;

public final class DispatcherModuleHolder {
    static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();
    private DispatcherModuleHolder() {
    }
}
