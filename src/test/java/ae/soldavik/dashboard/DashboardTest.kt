package ae.soldavik.dashboard

import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ae.soldavik.network.AppNetwork
import ae.soldavik.network.di.RetrofitApiModule
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceRemoteSource
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayRemoteSource
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.adhan.request.RequestAdhanPreference
import app.adhan.request.RequestAdhanPreferenceJson
import app.location2.RequestLocationSavedPreference
import app.request2.RequestPrayerByDayModel
import app.result.Success
import app.time.convertTo12HourFormat
import app.time.formatEnglishDate
import app.time.formatHijriDate
import app.userapi.UserApiConfig
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingStep
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prayer.model.NetworkPrayerByDaysModel

/** A device whose places, adhan settings and weather the stand-in server holds, as after onboarding. */
object SavedPlaces {
    val today: LocalDate = LocalDate.now(ZoneId.of("Asia/Dubai"))

    fun startServer() {
        // The server's weather records: one a day for Dubai and London from today on, 24 °C all of today (at any hour a
        // test runs).
        val records = listOf(Triple("Dubai", "AE", 25.2048 to 55.2708), Triple("London", "GB", 51.5072 to -0.1276)).flatMap { (city, country, at) ->
            (0L until 7).map { i -> """{"City": "$city", "Country": "$country", "Latitude": ${at.first}, "Longitude": ${at.second}, "Date": "${today.plusDays(i)}",
            "Morning": ${24 + i}, "Day": ${24 + i}, "Evening": ${24 + i}, "Night": ${24 + i}, "Min": 19, "Max": 29, "FeelsLike": 28.5, "Pressure": 1013,
            "Humidity": 55, "WindSpeed": 4.5, "WindDeg": 320, "Clouds": 10, "Visibility": 10000, "ConditionId": 800,
            "Condition": "Clear", "Description": "clear sky", "Icon": "01d"}""" }
        }.joinToString(",", "[", "]")
        val file = File("target/weather-from-today.json").apply { writeText(records) }
        System.setProperty("prayerqibla.server.weather", file.absolutePath)
        AppRun.startServer()
    }

    /**
     * [places] saved, the first primary (Dubai and Cairo unless told), every prayer's adhan on, onboarding and (unless
     * told) the coach-mark tutorial done. Called before the device goes online, so the app's start-up sync (which waits for a connection) finds them, as a
     * returning user's would.
     */
    fun saved(run: AppRun, net: AppNetwork, tutorialDone: Boolean = true,
              places: List<Triple<String, String, Pair<Double, Double>>> = listOf(Triple("Dubai", "United Arab Emirates", 25.2048 to 55.2708), Triple("Cairo", "Egypt", 30.0444 to 31.2357))) = runBlocking {
        val devices = net.injected(DevicePreferenceDataSourceImpl(UserApiConfig(RetrofitApiModule.provideUserRetroApi(net.main))))
        for ((city, country, at) in places) {
            devices.savedPreferredLocation(RequestLocationSavedPreference(city = city, country = country, locality = city,
                latitude = at.first, longitude = at.second, deviceId = AppRun.DEVICE, deviceType = "ADR", isEnabled = true,
                isPrimary = if (city == places[0].first) 1 else 0, lang = "en", address = "$city,$country"))
        }
        val prayers = listOf("الفجر" to "Fajr", "الشروق" to "Sunrise", "الظهر" to "Dhuhr", "العصر" to "Asr", "المغرب" to "Maghrib", "العشاء" to "Isha")
        net.injected(AdhanPreferenceRemoteSource(net.prayerManager)).updateAdhanPreference(RequestAdhanPreferenceJson(
            prayers.mapIndexed { i, (ar, en) -> RequestAdhanPreference(true, i + 1, "Adhan", "Adhan", ar, en) }, deviceId = AppRun.DEVICE))
        AppPreferences(run.app, Dispatchers.Unconfined).onBoardingStep = OnboardingStep.COMPLETED.stepNumber
        if (tutorialDone) AppPreferences(run.app, Dispatchers.Unconfined).spotlightGuideStatus = 1
    }
}

/** The dashboard of a device with two saved places shows the primary one's day, as the app syncs it from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)
    private val net = AppNetwork(run.app)

    @Test
    fun showsThePrimaryPlacesDayWithItsDatesWeatherAndNextPrayer() {
        SavedPlaces.saved(run, net)
        run.online()
        val sensors = shadowOf(run.app.getSystemService(SensorManager::class.java))
        val barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE).also { sensors.addSensor(it) }
        ActivityScenario.launch(MainActivity::class.java)

        val day = runBlocking {
            (net.injected(PrayerByDayRemoteSource(net.prayerManager)).getPrayerByDays(RequestPrayerByDayModel(25.2048, 55.2708,
                SavedPlaces.today.toString(), 1, "Dubai", "United Arab Emirates")) as Success<List<NetworkPrayerByDaysModel>>).data[0]
        }
        run.waitFor("Dubai,United Arab Emirates")
        run.waitFor("24°C")
        run.waitFor(formatHijriDate(day.hijriDate))
        val shown = run.shown()
        assertTrue(shown.toString(), shown.contains(formatEnglishDate(day.date)))
        for (prayer in day.prayerTimes!!) {
            assertTrue("${prayer.titleEng} in $shown", shown.containsAll(listOf(prayer.titleEng, convertTo12HourFormat(prayer.prayerTime!!))))
        }
        // The next prayer, and the time left to it.
        val next = shown[shown.indexOf(run.text(R.string.next_prayer_in)) + 1]
        assertTrue(next, next.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) && next < "24")
        // The barometer reads 1000 hPa: the top bar shows the altitude that gives.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(barometer).setValues(floatArrayOf(1000f)).setTimestamp(1).build())
        run.waitFor("${SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 1000f).toInt()} m")
    }
}
