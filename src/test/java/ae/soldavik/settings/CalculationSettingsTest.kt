package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import android.app.AlarmManager
import java.time.Instant
import java.time.ZoneId
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Automatic settings off, then MWL, Hanafi, +1 hour, 1/7 of the
 * night and +1 day; the dashboard's times are computed again on the device, an hour later, with Asr later still and the
 * next hijri day. They stay in the place's zone (London) while the device is in Dubai, and so does the next alarm.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CalculationSettingsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    private fun shownAfter(label: String) = run.shown().let { it[it.lastIndexOf(label) + 1] }
    private fun hijriDay() = run.shown().firstOrNull { it.contains(" 14") && it.contains(Regex("^\\d\\d ")) }?.take(2)?.toInt()

    @Test
    fun theChosenCalculationGivesTheDashboardsTimes() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))
        SavedPlaces.saved(run, AppNetwork(run.app), places = listOf(Triple("London", "United Kingdom", 51.5072 to -0.1276)))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        val serverAsr = shownAfter("Asr")
        val serverDhuhr = shownAfter("Dhuhr")
        run.until { hijriDay() != null }
        val hijriDay = hijriDay()!!

        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")
        // A tap before the settings have loaded is lost: tapped until the switch shows off.
        run.tapUntil(isToggleable()) { ui.onNode(isToggleable()).fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        run.choose("Prayer time conventions", "MWL: Muslim World League")
        run.choose("Asr calculation juristic method", "Hanafi")
        run.choose("High latitude adjustment", "1/7 of the night")
        // The daylight sheet is titled as the high-latitude one: it is open while its other choices show.
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Daylight saving"))
        run.tapUntil(hasText("Daylight saving") and hasClickAction()) { "-1 hour" in run.shown() }
        run.tapUntil(hasText("+1 hour") and hasClickAction()) { ui.mainClock.advanceTimeBy(500); "-1 hour" !in run.shown() }
        run.choose("Hijri correction", "+1 Day")
        run.until { listOf("MWL: Muslim World League", "Hanafi", "+1 hour", "1/7 of the night", "+1 Day").all { it in run.shown() } }

        ui.onNode(hasContentDescription("Dashboard") and hasClickAction()).performClick()
        val clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        // Hanafi's Asr and Dhuhr, an hour later, on the next hijri day (while the days are written again, the bundled
        // days, Dubai's, or none show for a moment).
        run.until {
            runCatching {
                LocalTime.parse(shownAfter("Asr"), clock).isAfter(LocalTime.parse(serverAsr, clock).plusMinutes(80)) &&
                    Duration.between(LocalTime.parse(serverDhuhr, clock), LocalTime.parse(shownAfter("Dhuhr"), clock)).toMinutes() in 55..65 &&
                    hijriDay().let { it == hijriDay + 1 || it == 1 }
            }.getOrDefault(false)
        }

        // The next prayer's alarm rings at the time shown for it, in London's time (tomorrow's Fajr a minute apart at most).
        val alarms = shadowOf(run.app.getSystemService(AlarmManager::class.java))
        run.until(60) {
            val next = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("alarm_type") == "StandardPrayer" &&
                shadowOf(it.operation).savedIntent.getStringExtra("prayer_name_en") != "Sunrise" }.minByOrNull { it.triggerAtTime }
            next != null && runCatching { Math.abs(Instant.ofEpochMilli(next.triggerAtTime).atZone(ZoneId.of("Europe/London")).toLocalTime().toSecondOfDay() -
                LocalTime.parse(shownAfter(shadowOf(next.operation).savedIntent.getStringExtra("prayer_name_en")!!), clock).toSecondOfDay()) <= 60 }.getOrDefault(false)
        }
    }
}
