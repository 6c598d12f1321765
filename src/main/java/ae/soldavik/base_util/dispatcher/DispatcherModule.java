package ae.soldavik.base_util.dispatcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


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

    public final CoroutineDispatcher providesDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    public final CoroutineDispatcher providesIODispatcher() {
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher providesMainDispatcher() {
        // Touches the default dispatcher before returning the main one
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain();
    }
}
