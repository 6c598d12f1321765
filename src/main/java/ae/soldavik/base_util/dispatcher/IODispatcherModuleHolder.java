/*
 * Keeps the single IODispatcherFactory that IODispatcherFactory.create() returns.
 */
package ae.soldavik.base_util.dispatcher;

public final class IODispatcherModuleHolder {
    static final IODispatcherFactory INSTANCE = new IODispatcherFactory();
    private IODispatcherModuleHolder() {
    }
}
