/*
 * Fills the injected fields of an already created PrayerApp from ten providers held since
 * construction. create builds the injector; its javax.inject overload first turns each provider
 * into a Dagger provider. injectMembers then calls the static inject methods one by one in a fixed
 * order, each taking its value from its provider at that moment. The static methods set one field
 * each and can be called on their own.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.database.DatabaseHelper;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import analytics.CrashlyticsLogger;
import androidx.hilt.work.HiltWorkerFactory;
import app.logging.NoOpTree;
import app.logging.StackTagTree;
import coil.ImageLoader;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineDispatcher;
import network.ApiCallHeaderManager;

/**
 * Members injector of PrayerApp: writes its ten @Inject fields. The API call header manager is
 * handed over as a Lazy; every other member is fetched from its provider at injection time.
 */
public final class PrayerApp_MembersInjector implements MembersInjector<PrayerApp> {
   /**
    * Raw providers: their value types appear only at the casts in injectMembers, so a provider
    * bound to the wrong type fails there with ClassCastException rather than at construction.
    */
   private final Provider appSharedPreferenceProvider;
   private final Provider apiCallHeaderManagerProvider;
   private final Provider userSharedPreferenceProvider;
   private final Provider dataBaseHelperProvider;
   private final Provider crashlyticsManagerProvider;
   private final Provider ioDispatcherProvider;
   private final Provider notLoggingTreeProvider;
   private final Provider workerFactoryProvider;
   private final Provider imageLoaderProvider;
   private final Provider loggingTreeProvider;

   /**
    * Callers and injectMembers both rely on this parameter order; swapping two providers would
    * still compile, since all are raw, and fail only at run time.
    */
   public PrayerApp_MembersInjector(Provider appSharedPreferenceProvider, Provider apiCallHeaderManagerProvider, Provider userSharedPreferenceProvider, Provider dataBaseHelperProvider, Provider crashlyticsManagerProvider, Provider ioDispatcherProvider, Provider notLoggingTreeProvider, Provider workerFactoryProvider, Provider imageLoaderProvider, Provider loggingTreeProvider) {
      this.appSharedPreferenceProvider = appSharedPreferenceProvider;
      this.apiCallHeaderManagerProvider = apiCallHeaderManagerProvider;
      this.userSharedPreferenceProvider = userSharedPreferenceProvider;
      this.dataBaseHelperProvider = dataBaseHelperProvider;
      this.crashlyticsManagerProvider = crashlyticsManagerProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.notLoggingTreeProvider = notLoggingTreeProvider;
      this.workerFactoryProvider = workerFactoryProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.loggingTreeProvider = loggingTreeProvider;
   }

   /**
    * For callers that already hold Dagger providers, which are passed through unchanged.
    */
   public static MembersInjector<PrayerApp> create(Provider appSharedPreferenceProvider, Provider apiCallHeaderManagerProvider, Provider userSharedPreferenceProvider, Provider dataBaseHelperProvider, Provider crashlyticsManagerProvider, Provider ioDispatcherProvider, Provider notLoggingTreeProvider, Provider workerFactoryProvider, Provider imageLoaderProvider, Provider loggingTreeProvider) {
      return new PrayerApp_MembersInjector(appSharedPreferenceProvider, apiCallHeaderManagerProvider, userSharedPreferenceProvider, dataBaseHelperProvider, crashlyticsManagerProvider, ioDispatcherProvider, notLoggingTreeProvider, workerFactoryProvider, imageLoaderProvider, loggingTreeProvider);
   }

   public static MembersInjector<PrayerApp> create(javax.inject.Provider appSharedPreferenceProvider, javax.inject.Provider apiCallHeaderManagerProvider, javax.inject.Provider userSharedPreferenceProvider, javax.inject.Provider dataBaseHelperProvider, javax.inject.Provider crashlyticsManagerProvider, javax.inject.Provider ioDispatcherProvider, javax.inject.Provider notLoggingTreeProvider, javax.inject.Provider workerFactoryProvider, javax.inject.Provider imageLoaderProvider, javax.inject.Provider loggingTreeProvider) {
      // Wrapping each javax.inject.Provider with Providers.asDaggerProvider makes the result
      // behave the same as the other create.
      return new PrayerApp_MembersInjector(Providers.asDaggerProvider(appSharedPreferenceProvider), Providers.asDaggerProvider(apiCallHeaderManagerProvider), Providers.asDaggerProvider(userSharedPreferenceProvider), Providers.asDaggerProvider(dataBaseHelperProvider), Providers.asDaggerProvider(crashlyticsManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(notLoggingTreeProvider), Providers.asDaggerProvider(workerFactoryProvider), Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(loggingTreeProvider));
   }

   /**
    * Each inject method writes the lateinit property's backing field directly.
    */
   public static void injectAppSharedPreference(PrayerApp instance, AppPreferences appSharedPreference) {
      instance.appSharedPreference = appSharedPreference;
   }

   public static void injectApiCallHeaderManager(PrayerApp instance, Lazy<ApiCallHeaderManager> apiCallHeaderManager) {
      // Stores the Lazy itself, not a header manager; PrayerApp gets the instance only when it
      // calls get on it.
      instance.apiCallHeaderManager = apiCallHeaderManager;
   }

   public static void injectUserSharedPreference(PrayerApp instance, UserInfoPreferences userSharedPreference) {
      instance.userSharedPreference = userSharedPreference;
   }

   public static void injectDataBaseHelper(PrayerApp instance, DatabaseHelper dataBaseHelper) {
      instance.dataBaseHelper = dataBaseHelper;
   }

   public static void injectCrashlyticsManager(PrayerApp instance, CrashlyticsLogger crashlyticsManager) {
      instance.crashlyticsManager = crashlyticsManager;
   }

   public static void injectIoDispatcher(PrayerApp instance, CoroutineDispatcher ioDispatcher) {
      instance.ioDispatcher = ioDispatcher;
   }

   public static void injectNotLoggingTree(PrayerApp instance, NoOpTree notLoggingTree) {
      instance.notLoggingTree = notLoggingTree;
   }

   public static void injectWorkerFactory(PrayerApp instance, HiltWorkerFactory workerFactory) {
      instance.workerFactory = workerFactory;
   }

   public static void injectImageLoader(PrayerApp instance, ImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
   }

   public static void injectLoggingTree(PrayerApp instance, StackTagTree loggingTree) {
      instance.loggingTree = loggingTree;
   }

   @Override
   public void injectMembers(PrayerApp instance) {
      // Each get runs now, so every binding except the header manager is created or fetched before
      // injectMembers returns; if a provider throws, the fields after it in this order stay unset.
      injectAppSharedPreference(instance, (AppPreferences) this.appSharedPreferenceProvider.get());
      // DoubleCheck.lazy defers the header manager's provider until the first get, then returns
      // that same instance on every later get, with thread-safe initialisation.
      injectApiCallHeaderManager(instance, DoubleCheck.lazy(this.apiCallHeaderManagerProvider));
      injectUserSharedPreference(instance, (UserInfoPreferences) this.userSharedPreferenceProvider.get());
      injectDataBaseHelper(instance, (DatabaseHelper) this.dataBaseHelperProvider.get());
      injectCrashlyticsManager(instance, (CrashlyticsLogger) this.crashlyticsManagerProvider.get());
      injectIoDispatcher(instance, (CoroutineDispatcher) this.ioDispatcherProvider.get());
      injectNotLoggingTree(instance, (NoOpTree) this.notLoggingTreeProvider.get());
      injectWorkerFactory(instance, (HiltWorkerFactory) this.workerFactoryProvider.get());
      injectImageLoader(instance, (ImageLoader) this.imageLoaderProvider.get());
      injectLoggingTree(instance, (StackTagTree) this.loggingTreeProvider.get());
   }
}
