/*
 * Seeds Dubai as the primary place on a local test server, launches the app and then checks three
 * outputs in turn: analytics screen views, push token handling and shown notifications. Screen
 * views are read from FirebaseAnalytics' logged events after each tab is tapped.
 * PushNotificationService is built and created through Robolectric and called directly. The posted
 * notification is read back from the NotificationManager shadow.
 */
package ae.soldavik.notification

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.notification.core.PushNotificationService
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new push token handed to the service reaches the server (the app keeps it once
 * the server has it); a push message shows its notification, which opens the app; the dashboard, My locations and Settings
 * screen views reach the analytics logger with the primary place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PushTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun tokensAndMessagesReachTheirPlaces() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        // Each tab is paired with the screen_name that its view logs.
        for ((tab, screen) in listOf("My locations" to "My Location Listing Screen", "Dashboard" to "DashBoard Screen", "Profile" to "Setting Screen")) {
            fun views() = FirebaseAnalytics.getInstance(run.app).loggedEvents.filter { it.params.getString("screen_name") == screen }
            // Counting first means a view of the same screen logged earlier cannot satisfy the
            // wait.
            val before = views().size
            ui.onNode(hasContentDescription(tab) and hasClickAction()).performClick()
            run.until { views().size > before }
            val view = views().last()
            // Each new view is a screen_view event that carries the primary place as its location.
            assertEquals(listOf("screen_view", "Dubai, United Arab Emirates"), listOf(view.name, view.params.getString("location")))
        }

        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onNewToken("token-of-this-device")
        // Polled, since the token is kept only after the server call returns.
        run.until { AppPreferences(run.app, Dispatchers.Unconfined).getFCMToken() == "token-of-this-device" }

        // The bundle holds the keys from which RemoteMessage reads a notification's title and
        // body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Ramadan timetable")
            putString("gcm.n.body", "This year's timetable is ready")
        }))
        // Exactly one posted notification may carry this title.
        val posted = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Ramadan timetable" }
        assertEquals("This year's timetable is ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The saved intent is what the notification's PendingIntent would start.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        // Compared whole, so the intent carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, opens.flags)
    }
}
