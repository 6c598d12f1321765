/*
 * Fills a BootReceiver's four dependency fields from stored providers. The alarm triggerer, the
 * reminder and the widget updater are injected as DoubleCheck.lazy wrappers, so their providers
 * run on the first Lazy.get() and that value is kept. Only the coroutine dispatcher is resolved at
 * injection time. The static inject methods set one field each.
 */
package ae.soldavik.common.broadcast;

import dagger.internal.Providers;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BootReceiverMembersInjector implements MembersInjector<BootReceiver> {
   private final Provider alarmTriggererProvider;
   private final Provider iReminderProvider;
   private final Provider iWidgetUpdateProvider;
   private final Provider ioDispatcherProvider;

   /**
    * Arguments here follow the field order, unlike the alarm receiver's injector.
    */
   public BootReceiverMembersInjector(Provider alarmTriggererProvider, Provider iReminderProvider, Provider iWidgetUpdateProvider, Provider ioDispatcherProvider) {
      this.alarmTriggererProvider = alarmTriggererProvider;
      this.iReminderProvider = iReminderProvider;
      this.iWidgetUpdateProvider = iWidgetUpdateProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   public static MembersInjector<BootReceiver> create(Provider alarmTriggererProvider, Provider iReminderProvider, Provider iWidgetUpdateProvider, Provider ioDispatcherProvider) {
      return new BootReceiverMembersInjector(alarmTriggererProvider, iReminderProvider, iWidgetUpdateProvider, ioDispatcherProvider);
   }

   /**
    * Same as the other create but for javax.inject providers, each passed through Providers.asDaggerProvider first.
    */
   public static MembersInjector<BootReceiver> create(javax.inject.Provider alarmTriggererProvider, javax.inject.Provider iReminderProvider, javax.inject.Provider iWidgetUpdateProvider, javax.inject.Provider ioDispatcherProvider) {
      return new BootReceiverMembersInjector(Providers.asDaggerProvider(alarmTriggererProvider), Providers.asDaggerProvider(iReminderProvider), Providers.asDaggerProvider(iWidgetUpdateProvider), Providers.asDaggerProvider(ioDispatcherProvider));
   }

   /**
    * Stores the Lazy as given; nothing is resolved until the receiver calls get() on it.
    */
   public static void injectAlarmTriggerer(BootReceiver receiver, Lazy alarmTriggerer) {
      receiver.alarmTriggerer = alarmTriggerer;
   }

   public static void injectIReminder(BootReceiver receiver, Lazy iReminder) {
      receiver.iReminder = iReminder;
   }

   public static void injectIWidgetUpdate(BootReceiver receiver, Lazy iWidgetUpdate) {
      receiver.iWidgetUpdate = iWidgetUpdate;
   }

   public static void injectIoDispatcher(BootReceiver receiver, CoroutineDispatcher ioDispatcher) {
      receiver.ioDispatcher = ioDispatcher;
   }

   @Override
   public void injectMembers(BootReceiver receiver) {
      // No provider runs during these three steps; each gets a fresh per-receiver Lazy that caches
      // its first result.
      injectAlarmTriggerer(receiver, DoubleCheck.lazy(this.alarmTriggererProvider));
      injectIReminder(receiver, DoubleCheck.lazy(this.iReminderProvider));
      injectIWidgetUpdate(receiver, DoubleCheck.lazy(this.iWidgetUpdateProvider));
      // The only eager lookup here, done after the three Lazy fields are set, so a failure leaves
      // those three already assigned.
      injectIoDispatcher(receiver, (CoroutineDispatcher)this.ioDispatcherProvider.get());
   }
}
