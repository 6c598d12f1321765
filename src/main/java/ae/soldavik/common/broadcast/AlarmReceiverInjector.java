/*
 * Declares the one method through which a component injects an AlarmReceiver's fields.
 */
package ae.soldavik.common.broadcast;

public interface AlarmReceiverInjector {
   void injectAlarmReceiver(AlarmReceiver receiver);
}
