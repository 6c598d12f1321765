/*
 * Covers the push and widget paths under Robolectric, with the server started once for the class
 * and the network marked online before each test. For push, a token refresh runs
 * RegistrationIntentService, and a direct POST then confirms that the server already holds this
 * device's token. One banner message is delivered through the GCM receiver and again through the
 * FCM handler, and each path ends in NotificationParserService and notification 42, which opens
 * SplashActivity. For widgets, once the launch tasks and AlarmService have stored the day, both
 * widget sizes are checked for the place and Hijri date, the grid service for each row, and the
 * midnight WidgetUpdater alarm for a redraw. Robolectric never runs started services by itself, so
 * each one is taken from the started-service queue and run by hand, in the order the app starts
 * them.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.notification.core.PushNotificationService
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.SplashActivity
import ae.soldavik.prayerqibla.model.Locations
import ae.soldavik.prayerqibla.notification.GcmMessageHandler
import ae.soldavik.prayerqibla.notification.NotificationParserService
import ae.soldavik.prayerqibla.notification.PrayerMessageHandler
import ae.soldavik.prayerqibla.notification.ProjectInstanceIDListenerService
import ae.soldavik.prayerqibla.notification.RegistrationIntentService
import ae.soldavik.prayerqibla.services.AlarmService
import ae.soldavik.prayerqibla.services.LaunchTasksService
import ae.soldavik.prayerqibla.session.SessionContext
import ae.soldavik.prayerqibla.widget.GridWidgetService
import ae.soldavik.prayerqibla.widget.WidgetProvider_2x3
import ae.soldavik.prayerqibla.widget.WidgetProvider_4x2
import ae.soldavik.prayerqibla.widget.WidgetUpdater
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.database.DatabaseUtils
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateFormat
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import settings.AppSettings
import utils.AlarmDatabaseHelper

/**
 * Against the stand-in server: a push message handed to the older handlers ends in its banner's
 * notification, which opens the older splash, and the GCM token is registered; the older widgets show the place and
 * the day's prayer times from the settings and the alarms' table, and are drawn again by their midnight refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class, shadows = [PartialWidgetUpdates::class])
class OlderPushAndWidgetsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() = SavedPlaces.startServer()
    }

    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()

    /**
     * Runs before each test: it sets SystemClock to the wall clock's time and gives the active
     * network internet capability, so online checks pass.
     */
    @Before
    fun online() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /**
     * Waits for a condition by polling up to 300 times. Each pass sleeps 50 ms and advances the
     * main looper's clock by 20 ms, so both background threads and main-thread posts get to run.
     * After about 15 seconds it asserts the condition once more and fails with the given message.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(what, done())
    }

    /**
     * Returns the text of the TextView with this id inside the given view; the !! throws
     * NullPointerException if the id is missing.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun messagesEndInTheBannersNotificationAndTheTokenIsRegistered() {
        // FCM hands the app's messages to the current app's service alone.
        assertEquals(listOf(PushNotificationService::class.java.name), app.packageManager
            .queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).map { it.serviceInfo.name })

        // The GCM token is refreshed: it is fetched and registered with the server for this device.
        val refresh = Intent("com.google.android.gms.iid.InstanceID")
        // The refresh service must start RegistrationIntentService next; the test checks that and
        // then runs it by hand.
        Robolectric.buildService(ProjectInstanceIDListenerService::class.java, refresh).create().startCommand(0, 1)
        val registration = shadowOf(app).nextStartedService
        assertEquals(RegistrationIntentService::class.java.name, registration.component!!.className)
        Robolectric.buildService(RegistrationIntentService::class.java, registration).create().startCommand(0, 1)
        // The wait ends when the PushNotificationHelper tag logs a message starting "GCM token
        // registered".
        until("the server answers the token's registration") {
            ShadowLog.getLogsForTag("PushNotificationHelper").any { it.msg.startsWith("GCM token registered") }
        }
        // The server has this device's token: sent again, it is unchanged.
        val settings = AppSettings.getInstance()
        // Sends the same device ID and token again, authorized with the app's session. An answer
        // of the JSON string "Unchanged" shows that the earlier registration stored this exact
        // pair.
        val check = URL(settings.serverUrl.trimEnd('/') + "/api/Notification/UpdateFCMTokenOrLang").openConnection() as HttpURLConnection
        check.requestMethod = "POST"; check.doOutput = true
        check.setRequestProperty("Authorization", SessionContext.getInstance().authorization)
        check.outputStream.use { it.write("""{"DeviceID":"${settings.deviceId}","DeviceToken":"${settings.gcmToken}","Lang":"en"}""".toByteArray()) }
        assertEquals("\"Unchanged\"", check.inputStream.bufferedReader().readText())

        // The server's banner 42, as the GCM stack and as the FCM handler are handed it.
        val message = Bundle().apply { putString("from", "sender"); putString("Id", "42"); putString("Title", "Eid"); putString("Type", "DB") }
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // The GCM path gets the bundle as extras on a RECEIVE intent. The FCM path wraps a copy of
        // it in a RemoteMessage, so neither path can change the other's input.
        val gcm = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message)
        for (deliver in listOf({ Robolectric.buildService(GcmMessageHandler::class.java, gcm).create().startCommand(0, 1) },
            { Robolectric.buildService(PrayerMessageHandler::class.java).create().get().onMessageReceived(RemoteMessage(Bundle(message))) })) {
            // Clearing first means the wait below can only be met by this pass's notification, not
            // by one left from the previous pass.
            notifications.cancelAll()
            deliver()
            var parse: Intent? = null
            // Both handlers pass the message on by starting a service. That service must be
            // NotificationParserService, which the test then runs.
            until("the message goes to its parser") { parse = shadowOf(app).nextStartedService; parse != null }
            assertEquals(NotificationParserService::class.java.name, parse!!.component!!.className)
            Robolectric.buildService(NotificationParserService::class.java, parse).create().startCommand(0, 1)
            // The message's Id "42" becomes the notification's id.
            until("the banner's notification shows") { shadowOf(notifications).getNotification(42) != null }
            val shown = shadowOf(notifications).getNotification(42)
            // The expected title and text differ from the message's own Title "Eid", so the shown
            // content does not come from the bundle. The content intent opens SplashActivity and
            // carries the full message text.
            assertEquals("Prayer & Qibla", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            assertEquals("Eid al-Adha prayer", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            val opens = shadowOf(shown.contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, opens.component!!.className)
            assertEquals("Eid prayer is at 6:10 in the grand mosque", opens.getStringExtra("Message"))
        }
    }

    @Test
    fun widgetsShowThePlaceAndTheDaysTimesAndRefreshAtMidnight() {
        // The place is set directly in AppSettings. LaunchTasksService then stores that place's
        // days and marks setup complete.
        AppSettings.getInstance().location = Locations().apply { latitude = 25.2048; longitude = 55.2708; timezone = "4" }
        AppSettings.getInstance().locationName = "Dubai"
        // The place's days, as the splash's launch tasks store them and the home hands them to the alarms' table.
        Robolectric.buildService(LaunchTasksService::class.java).create().startCommand(0, 1)
        until("the launch tasks store the place's days") { AppSettings.getInstance().isSetupComplete }
        val days = AppSettings.getInstance().prayerTimes
        // Hands the stored days to AlarmService as JSON. The call starts the service, which the
        // test runs from the queue, and the wait ends once ALARM_TABLE holds rows.
        AlarmService.addAlarms(app, Gson().toJson(days))
        Robolectric.buildService(AlarmService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until("the day's alarms are stored") { DatabaseUtils.queryNumEntries(AlarmDatabaseHelper(app).readableDatabase, "ALARM_TABLE") > 0 }

        val widgets = AppWidgetManager.getInstance(app)
        // Creates one widget of each size through the shadow, which inflates the given layout and
        // runs the provider's update.
        val ids = listOf(WidgetProvider_4x2::class.java to R.layout.prayer_widget_4x2, WidgetProvider_2x3::class.java to R.layout.prayer_widget_2x3)
            .map { (provider, layout) -> shadowOf(widgets).createWidget(provider, layout) }
        // The Hijri date is month/day/year. For example, "9/1/1445" would show the hijiri_month9
        // string followed by " 1, 1445".
        val (month, day, year) = days[0].hijriDate.split("/").map { it.toInt() }
        val hijri = app.getString(app.resources.getIdentifier("hijiri_month$month", "string", app.packageName)) + " $day, $year"
        // Checks each created widget's current views for the place name and the Hijri line; it
        // runs again after the midnight redraw.
        fun shown(place: String) = ids.forEach { id ->
            val widget = shadowOf(widgets).getViewFor(id)
            assertEquals(place, text(widget, R.id.locationTv))
            assertEquals(hijri, text(widget, R.id.hijiri_textview))
        }
        shown("Dubai")
        // Expected times follow the device's 24-hour setting, so "13:15:00" is shown as "13:15" or
        // "01:15".
        val clock = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(app)) "HH:mm" else "hh:mm")
        val expected = days[0].prayerTimes.map { it.titleEng to LocalTime.parse(it.pryrTime).format(clock) }.toMutableList()
        // Sunrise is not one of the five prayers, but the grid lists it second, right after Fajr.
        expected.add(1, "Sunrise" to LocalTime.parse(days[0].sunrise).format(clock))
        // The grid's row factory is driven by hand. onCreate runs first, then onDataSetChanged
        // loads the rows, and each row's RemoteViews is applied into a FrameLayout so its name and
        // time can be read.
        val rows = Robolectric.setupService(GridWidgetService::class.java).onGetViewFactory(Intent())
        rows.onCreate(); rows.onDataSetChanged()
        assertEquals(expected, (0 until expected.size).map { rows.getViewAt(it).apply(app, FrameLayout(app)) }
            .map { text(it, R.id.prayer_name) to text(it, R.id.prayer_time) })

        // Adding them set the refresh for the coming midnight, which draws both again.
        // (the prayers' alarms are alarm clocks too)
        val refresh = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .first { shadowOf(it.operation).savedIntent.component?.className == WidgetUpdater::class.java.name }
        // The refresh must fire at the next local midnight, within a second either way.
        val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(midnight.toDouble(), refresh.triggerAtTime.toDouble(), 999.0)
        val alarm = shadowOf(refresh.operation).savedIntent
        // Only the stored name changes, so the new text can appear only if the updater redraws
        // both widgets. Its partial updates depend on PartialWidgetUpdates below.
        AppSettings.getInstance().locationName = "Dubai, United Arab Emirates"
        WidgetUpdater().onReceive(app, alarm)
        shadowOf(Looper.getMainLooper()).idle()
        shown("Dubai, United Arab Emirates")
    }
}

/** Android applies a partial update onto a widget's views as they stand; Robolectric's AppWidgetManager has none. */
@Implements(AppWidgetManager::class)
class PartialWidgetUpdates : ShadowAppWidgetManager() {
    /**
     * Reapplies the RemoteViews onto each widget's current view, so fields the update does not
     * touch keep what they already showed.
     */
    @Implementation
    protected fun partiallyUpdateAppWidget(appWidgetIds: IntArray, views: RemoteViews) =
        appWidgetIds.forEach { views.reapply(ApplicationProvider.getApplicationContext(), getViewFor(it)) }
}
