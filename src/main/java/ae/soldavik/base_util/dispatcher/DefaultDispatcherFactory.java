/*
 * Dagger-style factory that supplies the coroutine default dispatcher by asking DispatcherModule
 * on every get(). create() returns the one shared instance kept in DispatcherModuleHolder. The
 * static provider method rejects a null result through Dagger's Preconditions check.
 */
package ae.soldavik.base_util.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class DefaultDispatcherFactory implements dagger.internal.Factory<CoroutineDispatcher> {
    public DefaultDispatcherFactory() {
    }

    @Override
    public CoroutineDispatcher get() {
        return providesDefaultDispatcher();
    }

    public static DefaultDispatcherFactory create() {
        return DispatcherModuleHolder.INSTANCE;
    }

    /**
     * Delegates to DispatcherModule each call, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static CoroutineDispatcher providesDefaultDispatcher() {
        CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
