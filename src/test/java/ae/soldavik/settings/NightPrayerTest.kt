package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Night reminders switched on in Settings schedule the night alarms, the one before Fajr 2 hours
 * ahead of it; on the night-prayer screen 3 hours are picked, shown, the reminder is on and the alarms follow; one
 * fired posts the night-prayer reminder with the night tone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class NightPrayerTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /** Hours, to the nearest, from each before-Fajr alarm to the Fajr alarm of its morning (the two can differ by a minute's rounding). */
    private fun hoursBeforeFajr(): Set<Long> {
        val alarms = shadowOf(run.app.getSystemService(AlarmManager::class.java)).scheduledAlarms.mapNotNull { alarm ->
            shadowOf(alarm.operation).savedIntent.takeIf { it.getStringExtra("prayer_name_en") != null }?.let { it to alarm.triggerAtTime }
        }
        val fajr = alarms.filter { it.first.getStringExtra("prayer_name_en") == "Fajr" }
            .associate { LocalDateTime.ofInstant(Instant.ofEpochMilli(it.second), ZoneId.of("Asia/Dubai")).toLocalDate() to it.second }
        return alarms.filter { it.first.getStringExtra("prayer_name_en") == "Remind Before Fajr" }.mapNotNull { (_, at) ->
            fajr[LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZoneId.of("Asia/Dubai")).toLocalDate()]?.let { Duration.ofMillis(it - at).plusMinutes(30).toHours() }
        }.toSet()
    }

    @Test
    fun nightRemindersAreScheduledAndFollowTheHoursBeforeFajr() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")
        val row = run.text(R.string.reminder_for_night_prayers)
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(row))
        ui.onAllNodes(isToggleable())[1].performClick()
        run.until(60) { hoursBeforeFajr() == setOf(2L) }

        run.tapUntil(hasText(row) and hasClickAction()) { "Remind me before Fajr" in run.shown() }
        run.tapUntil(hasText("Remind me before Fajr") and hasClickAction()) { "3 hour" in run.shown() }
        run.tapUntil(hasText("3 hour") and hasClickAction()) { ui.mainClock.advanceTimeBy(500); "3 hour" !in run.shown() }
        // Every stored day's night alarms are cancelled and set again, the coming year's for a UAE place, by two
        // collectors at once: a loaded machine needs minutes.
        run.until(180) { run.shown()[run.shown().indexOf("Remind me before Fajr") + 1] == "3" && hoursBeforeFajr() == setOf(3L) }
        ui.onAllNodes(isToggleable())[0].assertIsOn()

        // The next before-Fajr alarm, fired, posts the night-prayer reminder.
        val alarmManager = shadowOf(run.app.getSystemService(AlarmManager::class.java))
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("prayer_name_en") == "Remind Before Fajr" }.minBy { it.triggerAtTime })
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        run.until { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == run.text(R.string.reminder_for_night_prayer) } }
        val night = notifications.allNotifications.single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == run.text(R.string.reminder_for_night_prayer) }
        // The night tone not chosen, the standard tone sounds.
        assertEquals("android.resource://ae.soldavik.prayerqibla/raw/standard",
            run.app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(night.channelId).sound.toString())
    }
}
