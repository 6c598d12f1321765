package ae.soldavik.alarm

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.io.File
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm

/**
 * After the start's sync the prayer alarms stand at the dashboard's times and a
 * special prayer's alarm on its day (the server's data gives one); fired, that posts its notification, and a prayer's
 * alarm posts its notification on its adhan's channel and sets the iqama and next before-adhan reminders with the minutes
 * chosen in Settings, which post theirs; a boot and a time-zone change set the prayer alarms again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AlarmsTest {
    companion object {
        /** The day, two days on, on which the server's data gives a special prayer, 20 minutes after sunrise. */
        val specialDay: LocalDate = LocalDate.now(ZoneId.of("Asia/Dubai")).plusDays(2)

        @JvmStatic @BeforeClass
        fun host() {
            val data = JsonParser.parseString(File("stubs/server-data/server-data.json").readText()).asJsonObject
            val hijri = HijrahDate.from(specialDay)
            data.getAsJsonArray("SpecialPrayers").add(JsonParser.parseString("""{"HijriMonth": ${hijri.get(ChronoField.MONTH_OF_YEAR)},
                "HijriDay": ${hijri.get(ChronoField.DAY_OF_MONTH)}, "Title": "صلاة الاستسقاء", "TitleEng": "Rain prayer", "MinutesAfterSunrise": 20}"""))
            File("stubs/server-data").copyRecursively(File("target/server-data-special"), overwrite = true)
            File("target/server-data-special").resolve("server-data.json").writeText(data.toString())
            System.setProperty("prayerqibla.server.data", "target/server-data-special")
            SavedPlaces.startServer()
        }
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)
    private val alarmManager get() = shadowOf(run.app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(run.app.getSystemService(NotificationManager::class.java))
    private val prayers = listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha")

    private fun alarms(type: String) = alarmManager.scheduledAlarms.filter { intentOf(it).getStringExtra("alarm_type") == type }
    private fun intentOf(alarm: ScheduledAlarm): Intent = shadowOf(alarm.operation).savedIntent
    private fun posted(text: String): Notification? =
        notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == text }

    /** One minute more on every prayer's row of a reminder screen. */
    private fun oneMinuteEach(row: String) {
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(row))
        run.tapUntil(hasText(row) and hasClickAction()) { "Isha" in run.shown() }
        val rows = run.shown().filter { it in prayers }
        rows.indices.forEach { i ->
            ui.onAllNodes(hasContentDescription("") and hasClickAction())[i * 2].performSemanticsAction(SemanticsActions.OnClick)
            run.until { run.shown().let { it[it.indexOf(rows[i]) + 1] } == run.app.getString(ae.soldavik.prayerqibla.R.string.minute, 1) }
        }
        Espresso.pressBack()
        run.waitFor("Automatic settings")
    }

    private fun cancelAll() = alarmManager.scheduledAlarms.forEach { run.app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }

    @Test
    fun prayerAlarmsPostTheirNotificationsAndComeBack() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")

        // Each day's five prayers and sunrise, at the times shown (a day's Fajr moves by a minute or two), once
        // the year's days that the dashboard computes from the server's 30 have replaced those 30 days' alarms. While
        // the days are written again, the dashboard shows its placeholder day for a moment.
        run.until { alarms("StandardPrayer").size > 6 * 30 }
        val fajr = alarms("StandardPrayer").filter { intentOf(it).getStringExtra("prayer_name_en") == "Fajr" }.minBy { it.triggerAtTime }
        val fajrAt = java.time.Instant.ofEpochMilli(fajr.triggerAtTime).atZone(ZoneId.of("Asia/Dubai")).toLocalTime()
        run.until {
            runCatching { run.shown().let { LocalTime.parse(it[it.indexOf("Fajr") + 1], DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)) } }
                .getOrNull()?.let { Math.abs(fajrAt.toSecondOfDay() - it.toSecondOfDay()) <= 3 * 60 } == true
        }

        // The special prayer stands on its day; fired, it posts its notification.
        run.until { alarms("BrideNia").isNotEmpty() }
        val special = alarms("BrideNia").single()
        assertEquals(specialDay, java.time.Instant.ofEpochMilli(special.triggerAtTime).atZone(ZoneId.of("Asia/Dubai")).toLocalDate())
        alarmManager.fireAlarm(special)
        run.until { posted("Special Rain prayer has started in Dubai") != null }

        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")
        oneMinuteEach("Remind me before adhan")
        oneMinuteEach("Remind me before iqama")

        // The next prayer's alarm (not sunrise's) fires; its notification uses the prayer's adhan.
        val upcoming = alarms("StandardPrayer").minBy { it.triggerAtTime }
        val next = alarms("StandardPrayer").filter { intentOf(it).getStringExtra("prayer_name_en") != "Sunrise" }.minBy { it.triggerAtTime }
        val name = intentOf(next).getStringExtra("prayer_name_en")!!
        alarmManager.fireAlarm(next)
        run.until { posted("$name has started in Dubai") != null }
        val adhan = posted("$name has started in Dubai")!!
        assertEquals("Prayer Times and Qibla", adhan.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("android.resource://ae.soldavik.prayerqibla/raw/adhan",
            run.app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(adhan.channelId).sound.toString())

        // The iqama reminder a minute on; the before-adhan reminder a minute before the coming
        // prayer (sunrise has none).
        run.until { alarms("AfterAdhanReminder").isNotEmpty() }
        val iqama = alarms("AfterAdhanReminder").single()
        assertTrue(iqama.triggerAtTime - System.currentTimeMillis() in 0..60_000L)
        alarmManager.fireAlarm(iqama)
        run.until { posted("Iqama for $name in 1 mins") != null }
        val upcomingName = intentOf(upcoming).getStringExtra("prayer_name_en")
        if (upcomingName == "Sunrise") {
            Thread.sleep(1000)
            assertEquals(0, alarms("BeforeAdhanReminder").size)
        } else {
            run.until { alarms("BeforeAdhanReminder").isNotEmpty() }
            val before = alarms("BeforeAdhanReminder").single()
            assertEquals(upcomingName, intentOf(before).getStringExtra("prayer_name_en"))
            assertEquals(upcoming.triggerAtTime - 60_000, before.triggerAtTime)
            alarmManager.fireAlarm(before)
            run.until { posted("Reminder: $upcomingName in 1 mins") != null }
        }

        // A boot sets the prayer alarms again; so does a time-zone change, which the dashboard listens for.
        val standing = alarms("StandardPrayer").size
        fun setAgain() = alarms("StandardPrayer").let { again -> again.size >= standing && again.any { it.triggerAtTime == fajr.triggerAtTime } }
        cancelAll()
        run.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(run.app.packageName))
        run.until(60) { setAgain() }
        ui.onNode(hasContentDescription("Dashboard") and hasClickAction()).performClick()
        run.waitFor("24°C")
        cancelAll()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        run.app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        run.until(60) { setAgain() }
    }
}
