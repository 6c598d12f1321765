package ae.soldavik.dashboard

import ae.soldavik.network.AppNetwork
import ae.soldavik.network.di.RetrofitApiModule
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayRemoteSource
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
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

/** SCR-6: the dashboard of a device with two saved places shows the primary one's day, as the app syncs it from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardTest {
    companion object {
        private val today = LocalDate.now(ZoneId.of("Asia/Dubai"))

        @JvmStatic @BeforeClass
        fun host() {
            // The server's weather records: one a day for Dubai from today on, 24 °C today.
            val records = (0L until 7).joinToString(",", "[", "]") { i ->
                """{"City": "Dubai", "Country": "AE", "Latitude": 25.2048, "Longitude": 55.2708, "Date": "${today.plusDays(i)}",
                "Morning": 22, "Day": ${24 + i}, "Evening": 25, "Night": 20, "Min": 19, "Max": 29, "FeelsLike": 28.5, "Pressure": 1013,
                "Humidity": 55, "WindSpeed": 4.5, "WindDeg": 320, "Clouds": 10, "Visibility": 10000, "ConditionId": 800,
                "Condition": "Clear", "Description": "clear sky", "Icon": "01d"}"""
            }
            val file = File("target/weather-from-today.json").apply { writeText(records) }
            System.setProperty("prayerqibla.server.weather", file.absolutePath)
            AppRun.startServer()
        }
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)
    private val net = AppNetwork(run.app)

    private fun save(city: String, country: String, latitude: Double, longitude: Double, primary: Boolean) = runBlocking {
        val devices = net.injected(DevicePreferenceDataSourceImpl(UserApiConfig(RetrofitApiModule.provideUserRetroApi(net.main))))
        devices.savedPreferredLocation(RequestLocationSavedPreference(city = city, country = country, locality = city,
            latitude = latitude, longitude = longitude, deviceId = AppRun.DEVICE, deviceType = "ADR", isEnabled = true,
            isPrimary = if (primary) 1 else 0, lang = "en", address = "$city,$country"))
    }

    @Test
    fun showsThePrimaryPlacesDayWithItsDatesWeatherAndNextPrayer() {
        run.online()
        save("Dubai", "United Arab Emirates", 25.2048, 55.2708, primary = true)
        save("Cairo", "Egypt", 30.0444, 31.2357, primary = false)
        AppPreferences(run.app, Dispatchers.Unconfined).onBoardingStep = OnboardingStep.COMPLETED.stepNumber
        ActivityScenario.launch(MainActivity::class.java)

        val day = runBlocking {
            (net.injected(PrayerByDayRemoteSource(net.prayerManager)).getPrayerByDays(RequestPrayerByDayModel(25.2048, 55.2708,
                today.toString(), 1, "Dubai", "United Arab Emirates")) as Success<List<NetworkPrayerByDaysModel>>).data[0]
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
    }
}
