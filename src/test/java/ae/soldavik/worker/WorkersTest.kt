package ae.soldavik.worker

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import ae.soldavik.network.di.RetrofitApiModule
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl
import android.Manifest
import android.content.Intent
import android.os.BatteryManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import app.location2.DevicePreferenceSyncRequest
import app.result.Success
import app.userapi.UserApiConfig
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * At the start the app's sync stores the days of prayer times and the prayer types with today's date,
 * the UAE year list is fetched and stamped, and the daily sync and the background location check stand as periodic
 * work; the location check, given a GPS fix in Abu Dhabi, makes Abu Dhabi the primary place on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [WorkersTest.AbuDhabiGeocoder::class])
class WorkersTest {
    /** The device's geocoder: every point is in Abu Dhabi. */
    @Implements(Geocoder::class)
    class AbuDhabiGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(listOf(Address(Locale.ENGLISH).apply { locality = "Abu Dhabi"; countryName = "United Arab Emirates"; countryCode = "AE" }))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    private fun states(name: String) = WorkManager.getInstance(run.app).getWorkInfosForUniqueWork(name).get().map { it.state }

    @Test
    fun theStartsWorkersRunAsEnqueued() {
        val net = AppNetwork(run.app)
        SavedPlaces.saved(run, net)
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        val preferences = AppPreferences(run.app, Dispatchers.Unconfined)
        // The start's sync: its prayer days (the dashboard shows them) and prayer types carry today's date. The worker
        // itself stays running, as the first commit has it: the special prayers' alarms follow their table for as long
        // as it lives.
        val today = LocalDate.now().toString()
        run.until(60) { preferences.getPrayerLastSyncDate() == today && preferences.getPrayerTypeLastSyncDate()?.startsWith(today) == true }
        assertTrue(states("AppStartsSyncWorker").isNotEmpty())
        // The UAE year list, fetched once: its stamp is the server's.
        run.until(60) { preferences.uaePrayerLastSyncDate?.startsWith("${LocalDate.now().year}") == true }
        val standing = setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)
        run.until { listOf("DailySyncWorker", "LocationCheckWorker").all { states(it).singleOrNull() in standing } }

        // The location check runs once the battery is not low (its constraint) and waits for a GPS fix; once it
        // has one, the new city is saved as the primary place.
        run.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        run.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        val devices = net.injected(DevicePreferenceDataSourceImpl(UserApiConfig(RetrofitApiModule.provideUserRetroApi(net.main))))
        fun primary() = runBlocking { devices.getDevicePreference(DevicePreferenceSyncRequest(deviceId = AppRun.DEVICE)) }
            .let { (it as Success).data.networkLocationPreferences!!.single { place -> place.isPrimary == true }.city }
        val gps = shadowOf(run.app.getSystemService(LocationManager::class.java))
        run.until(60) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.4539; longitude = 54.3773 })
            primary() == "Abu Dhabi"
        }
    }
}
