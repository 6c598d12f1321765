/*
 * Fills a TimeTickReceiver's three dependency fields from stored providers. The alarm manager port
 * and the coroutine dispatcher are fetched when injectMembers runs. Only the widget updater is
 * wrapped in DoubleCheck.lazy, which defers its provider to first use and caches the result per
 * receiver. The create overloads differ only in converting javax.inject providers first.
 */
package ae.soldavik.common.broadcast;

import dagger.internal.Providers;
import callback.AlarmManagerPort;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TimeTickReceiverMembersInjector implements MembersInjector<TimeTickReceiver> {
   private final Provider iAlarmManagerProvider;
   private final Provider iWidgetUpdateProvider;
   private final Provider ioDispatcherProvider;

   public TimeTickReceiverMembersInjector(Provider iAlarmManagerProvider, Provider iWidgetUpdateProvider, Provider ioDispatcherProvider) {
      this.iAlarmManagerProvider = iAlarmManagerProvider;
      this.iWidgetUpdateProvider = iWidgetUpdateProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   public static MembersInjector<TimeTickReceiver> create(Provider iAlarmManagerProvider, Provider iWidgetUpdateProvider, Provider ioDispatcherProvider) {
      return new TimeTickReceiverMembersInjector(iAlarmManagerProvider, iWidgetUpdateProvider, ioDispatcherProvider);
   }

   /**
    * Same as the other create but for javax.inject providers, each passed through Providers.asDaggerProvider first.
    */
   public static MembersInjector<TimeTickReceiver> create(javax.inject.Provider iAlarmManagerProvider, javax.inject.Provider iWidgetUpdateProvider, javax.inject.Provider ioDispatcherProvider) {
      return new TimeTickReceiverMembersInjector(Providers.asDaggerProvider(iAlarmManagerProvider), Providers.asDaggerProvider(iWidgetUpdateProvider), Providers.asDaggerProvider(ioDispatcherProvider));
   }

   /**
    * Assigns the field directly with no null check, so the receiver's field must be visible from
    * this package.
    */
   public static void injectIAlarmManager(TimeTickReceiver receiver, AlarmManagerPort iAlarmManager) {
      receiver.iAlarmManager = iAlarmManager;
   }

   public static void injectIWidgetUpdate(TimeTickReceiver receiver, Lazy iWidgetUpdate) {
      receiver.iWidgetUpdate = iWidgetUpdate;
   }

   public static void injectIoDispatcher(TimeTickReceiver receiver, CoroutineDispatcher ioDispatcher) {
      receiver.ioDispatcher = ioDispatcher;
   }

   @Override
   public void injectMembers(TimeTickReceiver receiver) {
      // Resolved first; if this provider throws, nothing on the receiver has been set.
      injectIAlarmManager(receiver, (AlarmManagerPort)this.iAlarmManagerProvider.get());
      // No provider call happens here; the widget updater is built on the receiver's first
      // Lazy.get().
      injectIWidgetUpdate(receiver, DoubleCheck.lazy(this.iWidgetUpdateProvider));
      // Resolved last, so a failure here leaves the alarm manager and the widget Lazy already
      // assigned.
      injectIoDispatcher(receiver, (CoroutineDispatcher)this.ioDispatcherProvider.get());
   }
}
