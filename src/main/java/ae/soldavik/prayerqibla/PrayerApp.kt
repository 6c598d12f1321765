/*
 * Application class that runs startup work. It resets stored data when the saved flavour marker
 * differs, applies the language, font and auth token from preferences, and schedules background
 * sync work. It also hands Coil the injected image loader, and gives WorkManager a configuration
 * that builds workers through the Hilt factory.
 */
package ae.soldavik.prayerqibla

import ae.soldavik.database.DatabaseHelper
import ae.soldavik.design_system.components.text.AppFontFamily
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.worker.location.LocationCheckWorker
import ae.soldavik.worker.AppStartsSyncScheduler
import ae.soldavik.worker.DailySyncScheduler
import ae.soldavik.worker.UaePrayerListScheduler
import android.os.Build
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import analytics.CrashlyticsLogger
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import locale.LocaleHelper.changeAppLanguage
import app.logging.NoOpTree
import app.logging.StackTagTree
import network.ApiCallHeaderManager
import timber.log.Timber

class PrayerApp : BaseApp(), Configuration.Provider, ImageLoaderFactory {


  @Inject
  lateinit var appSharedPreference: AppPreferences

  @Inject
  lateinit var apiCallHeaderManager: Lazy<ApiCallHeaderManager>

  @Inject
  lateinit var userSharedPreference: UserInfoPreferences

  @Inject
  lateinit var dataBaseHelper: DatabaseHelper

  @Inject
  lateinit var crashlyticsManager: CrashlyticsLogger

  @Inject
  lateinit var ioDispatcher: CoroutineDispatcher

  @Inject
  lateinit var notLoggingTree: NoOpTree

  @Inject
  lateinit var workerFactory: HiltWorkerFactory

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var loggingTree: StackTagTree

  override fun onCreate() {
    super.onCreate()
    Timber.plant(notLoggingTree)


    // Any stored flavour other than "production" clears the database tables, app preferences and
    // user data. Writing "production" right after means later launches skip this wipe.
    if (appSharedPreference
        .getProductFlavour() != "production"
    ) {
      dataBaseHelper.deleteAllTable()
      appSharedPreference.clearAppData()
      userSharedPreference.clearUserData()
    }
    appSharedPreference.setProductFlavour("production")


    // Below API 33 the stored language code is applied here; on 33 and above this call is skipped.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
      changeAppLanguage(this, appSharedPreference.languageCode)

    crashlyticsManager.enableCrashlyticsOnReleaseBuildOnly()

    AppFontFamily.setFontFamily(appSharedPreference.languageCode)
    // get() on the dagger Lazy builds the header manager on first use. The token is null when no
    // user info is stored.
    apiCallHeaderManager.get().setAccessToken(userSharedPreference.userInfo?.authToken)
    executeWorker()


  }


  override fun newImageLoader(): ImageLoader {
    return imageLoader

  }


  /**
   * Only logs the thread and throwable through Timber; nothing else is sent from here.
   */
  override fun sendCrashlyticsDataCollector(thread: Thread, throwable: Throwable) {
    Timber.d("sendCrashlyticsDataCollector $thread throwable=$throwable")
  }


  /**
   * The three schedulers start on every launch, but the UAE prayer list is fetched only while no
   * last sync date is stored.
   */
  private fun executeWorker() {
    AppStartsSyncScheduler.initialize(this)
    DailySyncScheduler.initialize(this)
    LocationCheckWorker.initialize(this)
    if (appSharedPreference.uaePrayerLastSyncDate == null) {
      UaePrayerListScheduler.fetchOrUpdateUaePrayerList(this)
    }

  }

  /**
   * WorkManager reads this when it initializes, so workers are created by the Hilt factory with
   * their dependencies injected.
   */
  override val workManagerConfiguration: Configuration get() {
    return  Configuration.Builder()
      .setMinimumLoggingLevel(Log.INFO)
      .setWorkerFactory(workerFactory)
      .setMinimumLoggingLevel(Log.INFO)
      .build()


  }


}
