/*
 * Declares the one method through which a component injects a TimeTickReceiver's fields.
 */
package ae.soldavik.common.broadcast;

public interface TimeTickReceiverInjector {
   void injectTimeTickReceiver(TimeTickReceiver receiver);
}
