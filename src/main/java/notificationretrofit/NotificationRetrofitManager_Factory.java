/*
 * Dagger factory that makes a new NotificationRetrofitManager around the NotificationApi from its
 * provider. newInstance is the plain constructor call, for components that already hold the API.
 * The create overloads only choose between a Dagger and a javax.inject provider.
 */
package notificationretrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import api.NotificationApi;
import notification.NotificationRetrofitManager;

/**
 * Dagger factory of NotificationRetrofitManager: builds it from the NotificationApi provider. The members injection (the network
 * interceptor) is done by the component.
 */
@DaggerGenerated
public final class NotificationRetrofitManager_Factory implements Factory<NotificationRetrofitManager> {
    private final Provider<NotificationApi> apiProvider;

    public NotificationRetrofitManager_Factory(Provider<NotificationApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public NotificationRetrofitManager get() {
        // No instance is kept here, so two get calls return two managers, each built on whatever
        // API the provider returns at that moment.
        return newInstance(apiProvider.get());
    }

    public static NotificationRetrofitManager_Factory create(Provider<NotificationApi> apiProvider) {
        return new NotificationRetrofitManager_Factory(apiProvider);
    }

    public static NotificationRetrofitManager_Factory create(javax.inject.Provider<NotificationApi> apiProvider) {
        return new NotificationRetrofitManager_Factory(Providers.asDaggerProvider(apiProvider));
    }

    public static NotificationRetrofitManager newInstance(NotificationApi api) {
        return new NotificationRetrofitManager(api);
    }
}
