/*
 * Fills the five dependency fields of an AlarmReceiver from stored providers. injectMembers
 * resolves the preferences and the coroutine dispatcher at once through get(). The three
 * notification and reminder dependencies are wrapped in DoubleCheck.lazy, so their providers run
 * only on the first Lazy.get(), and that value is then reused. Each static inject method sets one
 * field and can be called on its own. The create overloads differ only in whether javax.inject
 * providers must first be converted.
 */
package ae.soldavik.common.broadcast;

import dagger.internal.Providers;
import ae.soldavik.preference.AppPreferences;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AlarmReceiverMembersInjector implements MembersInjector<AlarmReceiver> {
   /**
    * Providers are held unresolved; nothing is fetched until injectMembers runs.
    */
   private final Provider appSharedPreferenceProvider;
   private final Provider iSelviDorShowNotificationProvider;
   private final Provider iPrayerShowNotificationProvider;
   private final Provider iReminderProvider;
   private final Provider ioDispatcherProvider;

   /**
    * Argument order differs from the field order: iPrayerShowNotification comes before iReminder
    * and iSelviDorShowNotification.
    */
   public AlarmReceiverMembersInjector(Provider appSharedPreferenceProvider, Provider iPrayerShowNotificationProvider, Provider iReminderProvider, Provider iSelviDorShowNotificationProvider, Provider ioDispatcherProvider) {
      this.appSharedPreferenceProvider = appSharedPreferenceProvider;
      this.iPrayerShowNotificationProvider = iPrayerShowNotificationProvider;
      this.iReminderProvider = iReminderProvider;
      this.iSelviDorShowNotificationProvider = iSelviDorShowNotificationProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   public static MembersInjector<AlarmReceiver> create(Provider appSharedPreferenceProvider, Provider iPrayerShowNotificationProvider, Provider iReminderProvider, Provider iSelviDorShowNotificationProvider, Provider ioDispatcherProvider) {
      return new AlarmReceiverMembersInjector(appSharedPreferenceProvider, iPrayerShowNotificationProvider, iReminderProvider, iSelviDorShowNotificationProvider, ioDispatcherProvider);
   }

   /**
    * Same as the other create but for javax.inject providers, each passed through Providers.asDaggerProvider before
    * storing.
    */
   public static MembersInjector<AlarmReceiver> create(javax.inject.Provider appSharedPreferenceProvider, javax.inject.Provider iPrayerShowNotificationProvider, javax.inject.Provider iReminderProvider, javax.inject.Provider iSelviDorShowNotificationProvider, javax.inject.Provider ioDispatcherProvider) {
      return new AlarmReceiverMembersInjector(Providers.asDaggerProvider(appSharedPreferenceProvider), Providers.asDaggerProvider(iPrayerShowNotificationProvider), Providers.asDaggerProvider(iReminderProvider), Providers.asDaggerProvider(iSelviDorShowNotificationProvider), Providers.asDaggerProvider(ioDispatcherProvider));
   }

   /**
    * Assigns the receiver's field directly, so that field must be visible from this package; no
    * null check is made on the value.
    */
   public static void injectAppSharedPreference(AlarmReceiver receiver, AppPreferences appSharedPreference) {
      receiver.appSharedPreference = appSharedPreference;
   }

   public static void injectISelviDorShowNotification(AlarmReceiver receiver, Lazy iSelviDorShowNotification) {
      receiver.iSelviDorShowNotification = iSelviDorShowNotification;
   }

   public static void injectIPrayerShowNotification(AlarmReceiver receiver, Lazy iPrayerShowNotification) {
      receiver.iPrayerShowNotification = iPrayerShowNotification;
   }

   public static void injectIReminder(AlarmReceiver receiver, Lazy iReminder) {
      receiver.iReminder = iReminder;
   }

   public static void injectIoDispatcher(AlarmReceiver receiver, CoroutineDispatcher ioDispatcher) {
      receiver.ioDispatcher = ioDispatcher;
   }

   @Override
   public void injectMembers(AlarmReceiver receiver) {
      // Resolved first and eagerly; if this provider throws, no field of the receiver has been set
      // yet.
      injectAppSharedPreference(receiver, (AppPreferences)this.appSharedPreferenceProvider.get());
      // Each injectMembers call makes a new Lazy wrapper, so the cached value belongs to this
      // receiver; the provider itself is not called at this point.
      injectIPrayerShowNotification(receiver, DoubleCheck.lazy(this.iPrayerShowNotificationProvider));
      injectIReminder(receiver, DoubleCheck.lazy(this.iReminderProvider));
      injectISelviDorShowNotification(receiver, DoubleCheck.lazy(this.iSelviDorShowNotificationProvider));
      // Resolved last; if the dispatcher provider throws, the four earlier fields are already
      // assigned and the receiver is left partly injected.
      injectIoDispatcher(receiver, (CoroutineDispatcher)this.ioDispatcherProvider.get());
   }
}
