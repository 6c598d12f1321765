/*
 * Service-level component that injects PushNotificationService fields from the singleton
 * component: a token manager, a Gson instance and user preferences.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.notification.core.PushNotificationService;
import ae.soldavik.notification.core.PushNotificationServiceMembersInjector;
import ae.soldavik.notification.core.FcmTokenManager;
import ae.soldavik.preference.UserInfoPreferences;
import com.google.gson.Gson;

import android.app.Service;

public final class ServiceComponentImpl extends ServiceComponentBase {

    private final SingletonComponentImpl singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl,
                                Service serviceParam) {

        this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectPushNotificationService(PushNotificationService pushNotificationService) {
        injectPushNotificationServiceMembers(pushNotificationService);
    }

    /**
     * Each field is fetched from its singleton provider at injection time and cast from the
     * untyped provider. A binding of the wrong type fails here with ClassCastException.
     */
    private PushNotificationService injectPushNotificationServiceMembers(
            PushNotificationService instance) {
        PushNotificationServiceMembersInjector.injectNotificationManager(instance,
                (FcmTokenManager) SingletonComponentImpl.getNotificationManagerProvider(singletonCImpl).get());
        PushNotificationServiceMembersInjector.injectGson(instance,
                (Gson) SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl).get());
        // This reads getUserSharedPreferenceProvider, not the
        // getProvideUserSharedPreferenceProvider getter the worker factories use. Both are cast to
        // UserInfoPreferences, but whether they yield the same instance depends on the singleton
        // component.
        PushNotificationServiceMembersInjector.injectUserSharedPreference(instance,
                (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get());
        return instance;
    }
}
