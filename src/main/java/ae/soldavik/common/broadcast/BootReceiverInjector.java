/*
 * Declares the one method through which a component injects a BootReceiver's fields.
 */
package ae.soldavik.common.broadcast;

public interface BootReceiverInjector {
   void injectBootReceiver(BootReceiver receiver);
}
