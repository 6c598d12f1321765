/*
 * Hook through which the service component injects a PushNotificationService's fields.
 */
package ae.soldavik.notification.core;

public interface PushNotificationInjector {
    void injectPushNotificationService(PushNotificationService pushNotificationService);
}
