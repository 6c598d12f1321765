/*
 * Dagger members injector that fills three fields of a PushNotificationService: an
 * FcmTokenManager, a Gson and a UserInfoPreferences, each fetched from its own provider. The
 * static inject methods also let other code set one field at a time.
 */
package ae.soldavik.notification.core;

import ae.soldavik.preference.UserInfoPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PushNotificationServiceMembersInjector implements MembersInjector {
    private final Provider gsonProvider;
    private final Provider notificationManagerProvider;
    private final Provider userSharedPreferenceProvider;

    /**
     * Constructor order is notification manager, Gson, then user preferences, which differs from
     * the field declaration order. Both create overloads pass their arguments through in this same
     * order.
     */
    public PushNotificationServiceMembersInjector(Provider valueProvider, Provider valueProvider2, Provider valueProvider3) {
        this.notificationManagerProvider = valueProvider;
        this.gsonProvider = valueProvider2;
        this.userSharedPreferenceProvider = valueProvider3;
    }

    public static MembersInjector create(javax.inject.Provider rawProvider, javax.inject.Provider rawProvider2, javax.inject.Provider rawProvider3) {
        return new PushNotificationServiceMembersInjector(Providers.asDaggerProvider(rawProvider), Providers.asDaggerProvider(rawProvider2), Providers.asDaggerProvider(rawProvider3));
    }

    /**
     * Writes the field directly, so the field must be visible from this package. Each call
     * overwrites whatever value was there.
     */
    public static void injectGson(PushNotificationService pushNotificationService, Gson gson) {
        pushNotificationService.gson = gson;
    }

    public static void injectNotificationManager(PushNotificationService pushNotificationService, FcmTokenManager notificationManager) {
        pushNotificationService.notificationManager = notificationManager;
    }

    public static void injectUserSharedPreference(PushNotificationService pushNotificationService, UserInfoPreferences userSharedPreference) {
        pushNotificationService.userSharedPreference = userSharedPreference;
    }

    public static MembersInjector create(Provider valueProvider, Provider valueProvider2, Provider valueProvider3) {
        return new PushNotificationServiceMembersInjector(valueProvider, valueProvider2, valueProvider3);
    }

    /**
     * Untyped entry point for the MembersInjector interface. An argument that is not a
     * PushNotificationService fails the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((PushNotificationService) obj);
    }

    public void injectMembers(PushNotificationService pushNotificationService) {
        // Each call asks every provider again, so whether the service gets shared or fresh objects
        // depends on each provider's scoping.
        injectNotificationManager(pushNotificationService, (FcmTokenManager) this.notificationManagerProvider.get());
        injectGson(pushNotificationService, (Gson) this.gsonProvider.get());
        injectUserSharedPreference(pushNotificationService, (UserInfoPreferences) this.userSharedPreferenceProvider.get());
    }
}
