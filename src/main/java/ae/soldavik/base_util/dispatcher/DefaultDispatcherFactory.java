package ae.soldavik.base_util.dispatcher;

import C9.x_2;

import g5.K_2;

/**
 * get() and the static providesDefaultDispatcher() give the same result; the static form needs no
 * factory.
 */
public final class DefaultDispatcherFactory implements a9.d_2 {
    public DefaultDispatcherFactory() {
    }

    @Override
    public x_2 get() {
        return providesDefaultDispatcher();
    }

    public static DefaultDispatcherFactory create() {
        return DispatcherModuleHolder.INSTANCE;
    }

    /**
     * Delegates to DispatcherModule each call, then passes the result through K_2.m.
     */
    public static x_2 providesDefaultDispatcher() {
        x_2 dispatcher = DispatcherModule.INSTANCE.providesDefaultDispatcher();
        K_2.m(dispatcher);
        return dispatcher;
    }
}
