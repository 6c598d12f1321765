/*
 * Puts the app's two widget receivers into Robolectric's AppWidgetManager, sends each its own
 * update, and reads each widget's texts out of its drawn view tree to match them with the
 * dashboard. The main widget must list the five prayers with the dashboard's times and the place.
 * The single widget must show the dashboard's next prayer. Cairo is then made primary from My
 * locations, and the widgets must redraw for it with no further broadcast from the test.
 */
package ae.soldavik.widget

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.ui.MainActivity
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetReceiver
import ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidgetReceiver
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import java.time.Duration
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
 * The two widgets, added after onboarding, show the primary place's day and its next prayer as
 * the dashboard does; when Cairo is made primary, the app's update redraws them for Cairo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WidgetsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /**
     * Collects the texts of every TextView under a view, depth first and in child order. A null
     * view or any other kind of view adds nothing, so a widget with no view gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theWidgetsShowTheDayAndFollowTheApp() {
        // The JVM's default zone is fixed before the app starts, so any time formatted in the
        // default zone is Dubai's.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        val widgets = shadowOf(AppWidgetManager.getInstance(run.app))
        // Receiver i gets widget id i + 1: the main widget is id 1 and the single-prayer widget is
        // id 2, which widget(1) and widget(2) below rely on.
        val ids = listOf(PrayerWidgetReceiver::class.java, SinglePrayerWidgetReceiver::class.java).mapIndexed { i, receiver ->
            val info = AppWidgetProviderInfo().apply { provider = ComponentName(run.app, receiver) }
            widgets.addInstalledProvider(info)
            // Bound before the update is sent, so the id in the update already belongs to this
            // provider.
            widgets.bindAppWidgetId(i + 1, info.provider)
            // The data keeps Robolectric, which matches a receiver's filter even when the intent names another
            // receiver, from handing the update to the other widget's receiver too.
            run.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:${i + 1}"))
                .setComponent(info.provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(i + 1)))
            i + 1
        }
        // Glance draws on the main thread, paced by delays: the main looper's clock is moved on while waiting.
        fun drawn(check: () -> Boolean) = run.until(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); check() }
        fun widget(id: Int) = texts(widgets.getViewFor(id))
        // Both widgets must have drawn some text before any of their contents are compared.
        drawn { ids.all { widget(it).isNotEmpty() } }
        val shown = run.shown()
        val prayers = listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha")
        // The main widget ends with the five prayers, each name followed by its time, ten texts in
        // all. lastIndexOf takes the dashboard's last occurrence of each name, and the text after
        // that occurrence is the time.
        assertEquals(prayers.flatMap { listOf(it, shown[shown.lastIndexOf(it) + 1]) }, widget(1).takeLast(10))
        // The main widget's second text is the place, with its parts joined by " - ".
        assertEquals("Dubai - United Arab Emirates", widget(1)[1])
        // On the dashboard, the next prayer's text stands just before "Next prayer in".
        val next = shown[shown.indexOf("Next prayer in") - 1]
        assertEquals(listOf("Next Prayer", next), widget(2).take(2))
        // The third text of both widgets must agree.
        assertEquals(widget(1)[2], widget(2)[2])

        // My locations is found by its content description, read from the app's own string.
        ui.onNode(hasContentDescription(run.text(R.string.my_locations)) and hasClickAction()).performClick()
        val askPrimary = run.text(R.string.change_primary_location)
        // A tap on Cairo asks whether to make it primary; the tap is repeated until that question
        // shows.
        run.tapUntil(hasText("Cairo", substring = true) and hasClickAction()) { askPrimary in run.shown() }
        // Yes is tapped again until the question has gone.
        run.tapUntil(hasText(run.text(R.string.yes)) and hasClickAction()) { askPrimary !in run.shown() }
        // No update is sent here, so the redraw must come from the app, and both widgets must
        // again agree on their third text.
        drawn { widget(1)[1] == "Cairo - Egypt" && widget(1)[2] == widget(2)[2] }
    }
}
