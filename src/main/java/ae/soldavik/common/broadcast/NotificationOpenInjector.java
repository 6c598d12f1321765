/*
 * Declares the one method through which a component injects a NotificationOpen receiver's fields.
 */
package ae.soldavik.common.broadcast;

public interface NotificationOpenInjector {
   void injectNotificationOpen(NotificationOpen receiver);
}
