package ae.soldavik.network.notification.save_notification;

import h5.t_2;

import a9.d_2;

import a9.b_2;

import e9.a_2;

import notificationremote.NotificationRetrofitManager;

import network3.GsonInjector;

/**
 * Builds NotificationSettingRemoteSource in two steps: construct with the retrofit manager, then
 * inject Gson.
 */
public final class SaveNotificationFactory implements d_2 {
    private final d_2 notificationRetrofitManagerProvider;

    private final d_2 gsonProvider;

    public SaveNotificationFactory(d_2 notificationRetrofitManagerProvider,
                                   d_2 gsonProvider) {
        this.notificationRetrofitManagerProvider = notificationRetrofitManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public NotificationSettingRemoteSource get() {
        // A provider value that is not a NotificationRetrofitManager throws ClassCastException
        // here.
        NotificationSettingRemoteSource instance = newInstance((NotificationRetrofitManager) notificationRetrofitManagerProvider.get());
        // Gson comes through b_2.a rather than a direct get() on gsonProvider.
        GsonInjector.injectGson(instance, b_2.a(gsonProvider));
        return instance;
    }

    public static SaveNotificationFactory create(d_2 notificationRetrofitManagerProvider,
                                                 d_2 gsonProvider) {
        return new SaveNotificationFactory(notificationRetrofitManagerProvider, gsonProvider);
    }

    /**
     * Wraps both a_2 arguments with t_2.g, so both overloads store d_2 providers.
     */
    public static SaveNotificationFactory create(a_2 notificationRetrofitManagerProvider,
                                                 a_2 gsonProvider) {
        return new SaveNotificationFactory(t_2.g(notificationRetrofitManagerProvider), t_2.g(gsonProvider));
    }

    /**
     * Only constructs; the Gson injection that get() performs is not done here.
     */
    public static NotificationSettingRemoteSource newInstance(
            NotificationRetrofitManager notificationRetrofitManager) {
        return new NotificationSettingRemoteSource(notificationRetrofitManager);
    }
}
