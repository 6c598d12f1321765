/*
 * Base broadcast receiver whose onReceive only makes sure this instance has been injected, once
 * per instance, through the Hilt-generated component found from the receiving context.
 */
package ae.soldavik.common.broadcast;

import ae.soldavik.prayerqibla.SingletonComponentImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectableBootReceiver extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   public void inject(Context context) {
      // Checked outside the lock for speed and again inside it, so two threads arriving together
      // inject only once.
      if (!this.injected) {
         synchronized(this.injectedLock) {
            if (!this.injected) {
               BootReceiverInjector injector = (BootReceiverInjector)dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
               // Throws ClassCastException unless this object is a BootReceiver.
               BootReceiver receiver = (BootReceiver)this;
               ((SingletonComponentImpl)injector).injectBootReceiver(receiver);
               // Raised only after injection succeeds, so an exception from the injector leaves it
               // false and a later onReceive retries.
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
