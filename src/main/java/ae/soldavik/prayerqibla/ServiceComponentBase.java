/*
 * Declares the service component, which joins Hilt's ServiceComponent and the push-notification
 * injector; an implementing class must write PushNotificationService's injected members in
 * injectPushNotificationService.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.notification.core.PushNotificationService;

/**
 * The service-level Hilt component that ServiceComponentImpl implements.
 */
public abstract class ServiceComponentBase implements dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent, ae.soldavik.notification.core.PushNotificationInjector {

    public abstract void injectPushNotificationService(PushNotificationService pushNotificationService);
}
