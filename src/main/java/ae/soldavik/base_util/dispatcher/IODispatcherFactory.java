package ae.soldavik.base_util.dispatcher;

import C9.x_2;

import g5.K_2;

/**
 * get() and the static providesIODispatcher() give the same result; the static form needs no
 * factory.
 */
public final class IODispatcherFactory implements a9.d_2 {
    public IODispatcherFactory() {
    }

    @Override
    public x_2 get() {
        return providesIODispatcher();
    }

    public static IODispatcherFactory create() {
        return IODispatcherModuleHolder.INSTANCE;
    }

    public static x_2 providesIODispatcher() {
        x_2 dispatcher = DispatcherModule.INSTANCE.providesIODispatcher();
        K_2.m(dispatcher);
        return dispatcher;
    }
}
