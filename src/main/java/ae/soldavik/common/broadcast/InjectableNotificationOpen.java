/*
 * Base broadcast receiver whose onReceive does nothing but inject this instance's fields, at most
 * once, through the Hilt-generated component obtained from the receiving context.
 */
package ae.soldavik.common.broadcast;

import ae.soldavik.prayerqibla.SingletonComponentImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectableNotificationOpen extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   public void inject(Context context) {
      // The first check avoids taking the lock once injected; the second check, under the lock,
      // keeps a thread that waited from injecting again.
      if (!this.injected) {
         synchronized(this.injectedLock) {
            if (!this.injected) {
               NotificationOpenInjector injector = (NotificationOpenInjector)dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
               // Throws ClassCastException unless this object is a NotificationOpen.
               NotificationOpen receiver = (NotificationOpen)this;
               ((SingletonComponentImpl)injector).injectNotificationOpen(receiver);
               // Written only after injection returns, so if the injector throws, the flag stays
               // false and the next call tries again.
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
