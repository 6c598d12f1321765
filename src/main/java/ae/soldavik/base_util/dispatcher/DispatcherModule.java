package ae.soldavik.base_util.dispatcher;

import C9.N_2;
import C9.x_2;

import H9.o_2;

/**
 * Module for Provider instance of Dispatchers
 */
public final class DispatcherModule {
    /**
     * The only instance; the provider methods are instance methods, so callers reach them through
     * INSTANCE.
     */
    public static final DispatcherModule INSTANCE = new DispatcherModule();

    private DispatcherModule() {
    }

    public final x_2 providesDefaultDispatcher() {
        return N_2.a;
    }

    public final x_2 providesIODispatcher() {
        return N_2.b;
    }

    public final x_2 providesMainDispatcher() {
        // Touches the default dispatcher before returning the main one
        J9.e_2 defaultDispatcher = N_2.a;
        return o_2.a;
    }
}
