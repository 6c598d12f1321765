/*
 * Base broadcast receiver whose onReceive only ensures that this instance's fields are injected,
 * at most once, through the Hilt-generated component reached from the receiving context.
 */
package ae.soldavik.common.broadcast;

import ae.soldavik.prayerqibla.SingletonComponentImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectableAlarmReceiver extends BroadcastReceiver {
   private volatile boolean injected = false;
   private final Object injectedLock = new Object();

   public void inject(Context context) {
      // The unlocked check keeps later calls cheap; the repeated check inside the lock stops a
      // thread that waited on it from injecting a second time.
      if (!this.injected) {
         synchronized(this.injectedLock) {
            if (!this.injected) {
               AlarmReceiverInjector injector = (AlarmReceiverInjector)dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
               // Throws ClassCastException unless this object is an AlarmReceiver.
               AlarmReceiver receiver = (AlarmReceiver)this;
               ((SingletonComponentImpl)injector).injectAlarmReceiver(receiver);
               // Set only after injection returns, so a failed injection leaves the flag false and
               // the next call tries again.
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
