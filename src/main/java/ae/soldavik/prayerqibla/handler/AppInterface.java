/*
 * Callback contract: onSuccess takes any result object, onError a message string.
 */
package ae.soldavik.prayerqibla.handler;

public interface AppInterface {

    void onSuccess(Object Response);

    void onError(String Response);
}
