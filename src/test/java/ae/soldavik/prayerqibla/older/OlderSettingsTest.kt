/*
 * Walks through the settings screen and the screens it opens, checking what each interaction
 * stores in AppSettings and which service action it starts. Rows are reached by group and child
 * index in the expandable list. Each screen opened from a row is built from the activity intent
 * its opener started, so the steps must run in order. The alarm flows are driven by hand: handle
 * runs AlarmService and AlarmNotificationService synchronously, and scheduled alarms are found by
 * their PendingIntent request codes. The last test follows a Dhuhr alarm into its notification,
 * and the night notification through its snooze and delete actions.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.IqamaListActivity
import ae.soldavik.prayerqibla.activity.ManualCorrectionActivity
import ae.soldavik.prayerqibla.activity.ReminderListActivity
import ae.soldavik.prayerqibla.activity.ReminderToneListActivity
import ae.soldavik.prayerqibla.activity.SelviDorTimeActivity
import ae.soldavik.prayerqibla.activity.SettingsActivity
import ae.soldavik.prayerqibla.model.ExpListChildItem
import ae.soldavik.prayerqibla.model.ReminderTone
import ae.soldavik.prayerqibla.notification.TahajjudNotificationActionListener
import ae.soldavik.prayerqibla.services.AlarmNotificationService
import ae.soldavik.prayerqibla.services.AlarmService
import ae.soldavik.prayerqibla.utility.AnimatedExpandableListView
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.IntentService
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ExpandableListView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baoyz.actionsheet.ActionSheet
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kankan.wheel.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import settings.AppSettings
import u.ReminderType

/**
 * The older settings as the menu opens them, the screens they open (manual corrections,
 * iqama minutes, night prayer, tones), and the older alarms with the night notification's actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()
    /**
     * A getter, so each use reads AppSettings.getInstance() afresh.
     */
    private val settings get() = AppSettings.getInstance()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Finds a view by id with the type the caller asks for, and fails at once if it is missing.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Builds the activity from the next intent that from started and consumes it from the queue,
     * so call it right after the tap that opened the screen.
     */
    private inline fun <reified T : Activity> open(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /**
     * Measures the list 1080 px wide and up to 5000 px high, then lays it out, so the RecyclerView
     * binds its rows. Without this layout pass, getChildAt has no children to return.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The settings screen by the intent the menu (MenuFragment.openSettingsPage) builds, and a tap on one of its rows. */
    private fun settingsScreen(): Pair<SettingsActivity, (Int, Int) -> Unit> {
        // Opens the screen with the LAUNCHED_FROM extra the menu sets. The returned tap turns a
        // group and child index into the list's flat position, clicks it, then idles so dialogs
        // and started activities appear.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra("LAUNCHED_FROM", "LAUNCHED_FROM_HOME")).setup().get()
        val list = screen.view<AnimatedExpandableListView>(R.id.settings_listview)
        return screen to { group, child ->
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0)
            idle()
        }
    }

    private fun switchOf(screen: SettingsActivity, group: Int, child: Int) {
        val list = screen.view<AnimatedExpandableListView>(R.id.settings_listview)
        // Clicks the switch in a child view that the adapter builds fresh, with no convertView.
        // The switch's listener writes the setting, as the asserts after each call show.
        list.expandableListAdapter.getChildView(group, child, false, null, list).findViewById<Switch>(R.id.exp_list_child_switchView)!!.performClick()
    }

    private fun <T : IntentService> handle(type: Class<T>, intent: Intent) {
        val service = Robolectric.buildService(type, intent).create().get()
        // Creates the IntentService, then calls its protected onHandleIntent by reflection on the
        // test thread. The work therefore finishes before the next line instead of on the
        // service's worker thread.
        type.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
    }

    /**
     * Pops the next started service and returns its action. Clear the started services first when
     * only the latest start matters.
     */
    private fun startedAction() = shadowOf(app).nextStartedService.action

    @Test
    fun settingsStoreTheCalculationCorrectionsIqamaAndNightReminders() {
        val (screen, tap) = settingsScreen()
        // While the automatic settings are on, the convention row opens nothing.
        tap(1, 1)
        assertNull(screen.supportFragmentManager.findFragmentByTag("actionSheet"))
        switchOf(screen, 1, 0)
        assertFalse(settings.isAutoSettingsEnabled)
        tap(1, 1)
        val sheet = screen.supportFragmentManager.findFragmentByTag("actionSheet") as ActionSheet
        (sheet.dialog as AlertDialog).listView.performItemClick(null, 3, 3)
        assertEquals(3, settings.ptc)
        val list = screen.view<AnimatedExpandableListView>(R.id.settings_listview)
        assertEquals(screen.getString(R.string.settings_manual_ptc_makkah), (list.expandableListAdapter.getChild(1, 1) as ExpListChildItem).subHeading)

        tap(1, 2)
        val manual = open<ManualCorrectionActivity>(screen)
        // For the Fajr correction, the wheel's child 1 is one minute below the current value.
        // Cancel and an untouched Done both leave the stored value alone. Picking that notch and
        // pressing Done stores before - 1, so 0 becomes -1, and the row text follows.
        val before = settings.fajrCorrection
        manual.view<View>(R.id.fajir_layout).performClick()
        manual.view<WheelView>(R.id.wheelView).getChildAt(1).performClick() // a notch: a minute less
        manual.view<View>(R.id.cancel_btn).performClick()
        assertEquals("cancel stores nothing", before, settings.fajrCorrection)
        manual.view<View>(R.id.fajir_layout).performClick()
        manual.view<View>(R.id.done_btn).performClick()
        assertEquals("Done with the wheel untouched keeps the row's value", before, settings.fajrCorrection)
        manual.view<View>(R.id.fajir_layout).performClick()
        manual.view<WheelView>(R.id.wheelView).getChildAt(1).performClick()
        manual.view<View>(R.id.done_btn).performClick()
        assertEquals(before - 1, settings.fajrCorrection)
        assertEquals("${before - 1}", manual.view<TextView>(R.id.fajirCorrectionTv).text.toString())

        tap(2, 0)
        val iqama = open<IqamaListActivity>(screen)
        // The list's second row is Dhuhr. Its switch enables the iqama reminder stored under key
        // 3, and the wheel's child 2 sets 3 minutes.
        val dhuhr = laidOut(iqama.view(R.id.settings_listview)).getChildAt(1)
        dhuhr.findViewById<SwitchCompat>(R.id.reminder_switch)!!.performClick()
        assertTrue(settings.isIqamaReminderEnabled(3))
        dhuhr.performClick()
        iqama.view<WheelView>(R.id.wheelView).getChildAt(2).performClick() // 3 minutes
        // Cleared so that the action read after Done is the one Done started:
        // ACTION_TRIGGER_ALARMS.
        shadowOf(app).clearStartedServices()
        iqama.view<View>(R.id.done_btn).performClick()
        assertEquals(3, settings.getIqamaReminderTime(3))
        assertEquals("ACTION_TRIGGER_ALARMS", startedAction())

        // Turns on the night reminder, then opens its times screen from row (2, 2).
        switchOf(screen, 2, 2)
        assertTrue(settings.isRemindTahajjud)
        tap(2, 2)
        val night = open<SelviDorTimeActivity>(screen)
        // Turning on the third part and then night duration leaves only NIGHT_DURATION stored.
        night.view<SwitchCompat>(R.id.third_part_switch).performClick()
        night.view<SwitchCompat>(R.id.night_duration_switch).performClick() // the third part goes off
        assertEquals(setOf(ReminderType.NIGHT_DURATION), settings.nightReminderTypes)
        // The before-Fajr wheel's child 2 is 3 hours. Done stores 3, rebuilds the subheading from
        // _s1_hrs_before_s2 with the first prayer's name, and starts ACTION_ADD_TAHAJJUD.
        night.view<View>(R.id.before_fajir_layout).performClick()
        night.view<WheelView>(R.id.wheelView).getChildAt(2).performClick() // 3 hours
        night.view<View>(R.id.done_btn).performClick()
        assertEquals(3L, settings.beforeFajirHours)
        assertEquals(night.getString(R.string._s1_hrs_before_s2, "3", night.getString(R.string.prayer_1)),
            night.view<TextView>(R.id.np_sub_heading_tv1).text.toString())
        assertEquals("ACTION_ADD_TAHAJJUD", startedAction())
        // Leaving the screen reports RESULT_OK to its opener.
        night.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(night).resultCode)
    }

    @Test
    fun aStoredDaylightHourShowsAsItIs() {
        // Stored before the screen opens, so the row is built from it. The row is found by its
        // heading rather than a fixed index, and -1 is shown as "-1", unchanged.
        settings.daylightSaving = -1
        val (screen, _) = settingsScreen()
        val rows = screen.view<AnimatedExpandableListView>(R.id.settings_listview).expandableListAdapter
        val daylight = (0 until rows.getChildrenCount(1)).map { rows.getChild(1, it) as ExpListChildItem }
            .single { it.heading == screen.getString(R.string.settings_day_light_sav_time) }
        assertEquals("-1", daylight.subHeading)
    }

    @Test
    fun adhanRowsOpenTheirChannelAndAPickedToneIsStored() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (screen, tap) = settingsScreen()
        tap(3, 2)
        val prayers = open<ReminderListActivity>(screen)
        // Tapping the first prayer row opens Android's settings screen for the "Fajr" notification
        // channel.
        laidOut(prayers.view(R.id.settings_listview)).getChildAt(0).performClick()
        val channel = shadowOf(prayers).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.action)
        assertEquals("Fajr", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID))

        // Below Android O the row opens the tone list instead, with this intent (ReminderListActivity's toneCallback).
        val current = ReminderTone().apply { reminderTone = app.getString(R.string.settings_adhan) }
        // Opens the tone list directly with the intent it gets below Android O: the current tone,
        // prayer 0 and ringtone type 0.
        val intent = Intent(app, ReminderToneListActivity::class.java).putExtra("SELECTED_REMINDER_TONE", Gson().toJson(current))
            .putExtra("SELECTED_REMINDER_PRAYER", 0).putExtra("RINGTONE_TYPE", 0)
        val tones = Robolectric.buildActivity(ReminderToneListActivity::class.java, intent).setup().get()
        // Taps the laid-out row labelled "Adhan Makkah". The pick is stored as a URI ending in
        // /raw/adhan_makkah, read back through getReminderTone(1), and the list then finishes.
        val list = laidOut(tones.view(R.id.settings_listview))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.alarm_tone_tv)!!.text.toString() == "Adhan Makkah" }.performClick()
        assertTrue(settings.getReminderTone(1).reminderToneUri.endsWith("/raw/adhan_makkah"))
        assertTrue(tones.isFinishing)
    }

    @Test
    fun alarmsFireTheirNotificationsAndTheNightOneSnoozes() {
        // Allows exact alarms and clears started services, so the alarm and service queues hold
        // only what this test creates.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).clearStartedServices()
        settings.locationName = "Dubai"
        // A day of times whose Dhuhr comes in two minutes (today's or, near midnight, tomorrow's), twice: today and tomorrow.
        val dhuhrAt = LocalDateTime.now().plusMinutes(2).withSecond(0).withNano(0)
        val dhuhr = mapOf("TitleEng" to "Dhuhr", "Title" to "الظهر", "PryrTime" to dhuhrAt.toLocalTime().toString() + ":00")
        val day = mapOf("Sunrise" to "06:00:00", "PrayerTimes" to listOf(dhuhr))
        AlarmService.addAlarms(app, Gson().toJson(listOf(day, day)))
        // addAlarms starts AlarmService, and handle runs it at once so the alarms are scheduled
        // before the lookups below.
        handle(AlarmService::class.java, shadowOf(app).nextStartedService)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Finds the scheduled alarm whose PendingIntent has this request code. first throws if
        // there is none, so a bare call checks that the alarm exists.
        fun alarm(requestCode: Int) = alarms.scheduledAlarms.first { shadowOf(it.operation).requestCode == requestCode }
        // The Dhuhr alarm, code 1, fires at exactly dhuhrAt in local time, and code 1001 must also
        // be scheduled.
        assertEquals(dhuhrAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm(1).triggerAtTime)
        alarm(1001) // and its iqama
        // Firing the alarm starts AlarmNotificationService, which runs here and posts notification
        // 1. It is titled Dhuhr, and its text gives the time in h:mm a plus the place, such as
        // "2:07 PM, Dubai". The service then queues ACTION_TRIGGER_ALARMS.
        alarms.fireAlarm(alarm(1))
        handle(AlarmNotificationService::class.java, shadowOf(app).nextStartedService)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = notifications.getNotification(1).extras
        assertEquals("Dhuhr", shown.getCharSequence("android.title").toString())
        assertEquals(dhuhrAt.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)) + ", Dubai", shown.getCharSequence("android.text").toString())
        assertEquals("ACTION_TRIGGER_ALARMS", startedAction()) // the next alarms

        // With the night reminder and its duration type on, addTahajjudAlarm schedules code 3004,
        // which fires into a notification with the same id.
        settings.isRemindTahajjud = true
        settings.setNightReminderEnabled(ReminderType.NIGHT_DURATION, true)
        AlarmService.addTahajjudAlarm(app)
        handle(AlarmService::class.java, shadowOf(app).nextStartedService)
        alarms.fireAlarm(alarm(3004))
        handle(AlarmNotificationService::class.java, shadowOf(app).nextStartedService)
        val night = notifications.getNotification(3004)
        assertEquals(app.getString(R.string.tahajjud), night.extras.getCharSequence("android.title").toString())

        // An action the receiver does not know leaves the notification and keeps no snooze.
        TahajjudNotificationActionListener().onReceive(app, Intent("ae.soldavik.prayerqibla.action_later")
            .putExtra("ae.soldavik.prayerqibla.extra_notification_id", 3004))
        assertEquals(night, notifications.getNotification(3004))
        assertEquals(0, settings.tahajjudSnoozeCount)

        // Snooze is the first action. It removes the notification, counts one snooze and starts
        // AlarmService, which reschedules 3004.
        shadowOf(app).clearStartedServices()
        TahajjudNotificationActionListener().onReceive(app, shadowOf(night.actions[0].actionIntent).savedIntent) // snooze
        assertNull(notifications.getNotification(3004))
        assertEquals(1, settings.tahajjudSnoozeCount)
        // The minute index is taken before AlarmService runs. The new trigger must fall between
        // the next minute and one minute past the current one: snoozed at 10:15:30, the alarm
        // lands in 10:16.
        val minute = System.currentTimeMillis() / 60_000
        handle(AlarmService::class.java, shadowOf(app).nextStartedService)
        assertTrue(alarm(3004).triggerAtTime / 60_000 in minute + 1..System.currentTimeMillis() / 60_000 + 1)

        // Fired again, the second action deletes: the notification goes away and the snooze count
        // resets to 0.
        alarms.fireAlarm(alarm(3004))
        handle(AlarmNotificationService::class.java, shadowOf(app).nextStartedService)
        TahajjudNotificationActionListener().onReceive(app, shadowOf(notifications.getNotification(3004).actions[1].actionIntent).savedIntent) // delete
        assertNull(notifications.getNotification(3004))
        assertEquals(0, settings.tahajjudSnoozeCount)
    }
}
