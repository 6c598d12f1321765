/*
 * Builds a NotificationSettingRemoteSource: get takes a NotificationRetrofitManager from the first
 * provider, constructs the source through newInstance, then injects a lazily resolved Gson through
 * GsonInjector. Each get call produces a new instance, because nothing here caches it, and both
 * create overloads lead to the same constructor.
 */
package ae.soldavik.network.notification.save_notification;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import notification.NotificationRetrofitManager;

import network3.GsonInjector;

public final class SaveNotificationFactory implements Provider {
    private final Provider notificationRetrofitManagerProvider;

    /**
     * Only ever wrapped in DoubleCheck.lazy, so Gson is fetched on the first use of the injected
     * Lazy and reused after that.
     */
    private final Provider gsonProvider;

    public SaveNotificationFactory(Provider notificationRetrofitManagerProvider,
                                   Provider gsonProvider) {
        this.notificationRetrofitManagerProvider = notificationRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public NotificationSettingRemoteSource get() {
        // The cast throws ClassCastException if the first provider yields something other than a
        // NotificationRetrofitManager.
        NotificationSettingRemoteSource instance = newInstance((NotificationRetrofitManager) notificationRetrofitManagerProvider.get());
        // Gson comes through DoubleCheck.lazy rather than a direct get() on gsonProvider.
        GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
        return instance;
    }

    public static SaveNotificationFactory create(Provider notificationRetrofitManagerProvider,
                                                 Provider gsonProvider) {
        // Stores the given providers as they are, with no wrapping.
        return new SaveNotificationFactory(notificationRetrofitManagerProvider, gsonProvider);
    }

    /**
     * Wraps both javax.inject.Provider arguments with Providers.asDaggerProvider, so both overloads store Provider providers.
     */
    public static SaveNotificationFactory create(javax.inject.Provider notificationRetrofitManagerProvider,
                                                 javax.inject.Provider gsonProvider) {
        return new SaveNotificationFactory(Providers.asDaggerProvider(notificationRetrofitManagerProvider), Providers.asDaggerProvider(gsonProvider));
    }

    /**
     * Only builds the remote source; the Gson injection is done by get, so a caller using this
     * method directly gets no Gson.
     */
    public static NotificationSettingRemoteSource newInstance(
            NotificationRetrofitManager notificationRetrofitManager) {
        return new NotificationSettingRemoteSource(notificationRetrofitManager);
    }
}
