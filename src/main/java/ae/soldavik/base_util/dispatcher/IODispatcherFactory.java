/*
 * Factory for the coroutine IO dispatcher: get() and the static provider both call
 * DispatcherModule.providesIODispatcher each time.
 */
package ae.soldavik.base_util.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class IODispatcherFactory implements dagger.internal.Factory<CoroutineDispatcher> {
    public IODispatcherFactory() {
    }

    @Override
    public CoroutineDispatcher get() {
        return providesIODispatcher();
    }

    public static IODispatcherFactory create() {
        return IODispatcherModuleHolder.INSTANCE;
    }

    /**
     * A null from the module fails Dagger's Preconditions check instead of reaching the caller.
     */
    public static CoroutineDispatcher providesIODispatcher() {
        CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesIODispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
