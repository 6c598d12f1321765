/*
 * Base broadcast receiver whose onReceive only ensures this instance is injected, once per
 * instance, through the Hilt-generated component reached from the receiving context.
 */
package ae.soldavik.common.broadcast;

import ae.soldavik.prayerqibla.SingletonComponentImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectableTimeTickReceiver extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   public void inject(Context context) {
      // The lock-free check skips the lock after injection; the repeated check under the lock
      // keeps concurrent first calls from injecting twice.
      if (!this.injected) {
         synchronized(this.injectedLock) {
            if (!this.injected) {
               TimeTickReceiverInjector injector = (TimeTickReceiverInjector)dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
               // Throws ClassCastException unless this object is a TimeTickReceiver.
               TimeTickReceiver receiver = (TimeTickReceiver)this;
               ((SingletonComponentImpl)injector).injectTimeTickReceiver(receiver);
               // Set after injection completes, so an exception from the injector keeps it false
               // and the next onReceive retries.
               this.injected = true;
            }
         }
      }

   }

   @Override
   public void onReceive(Context context, Intent intent) {
      this.inject(context);
   }
}
