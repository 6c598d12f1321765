/*
 * Pairs a read-only fake media provider with a test that picks a device tone as the adhkar tone.
 * DeviceTones.put registers the provider and media info for each tone's plain and canonical URIs,
 * so tones can be both listed and opened. query answers by id, by an is_alarm selection or with
 * ringtones. canonicalize adds the title, which the test later reads back from the stored tone
 * URI. The test opens the tone sheet, picks Harbour and expects both stored adhkar preferences to
 * carry it.
 */
package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The device's tones, as its media store lists them to RingtoneManager: alarm tones and ringtones by title, each
 * openable by the media player. Like the device's store, a tone's canonical uri carries its title.
 */
class DeviceTones : ContentProvider() {
    companion object {
        /**
         * A tone's id is its 1-based index in all, with alarms first: Dawn bell is 1, Harbour 2
         * and Meadow 3.
         */
        val alarms = listOf("Dawn bell", "Harbour")
        val ringtones = listOf("Meadow")
        private val all = alarms + ringtones

        fun put() {
            Robolectric.setupContentProvider(DeviceTones::class.java, "media")
            all.indices.map { Uri.parse("content://media/internal/audio/media/${it + 1}") }.forEach {
                // Both the plain and canonical URIs get media info, so the player can open a tone
                // by either form.
                listOf(it, DeviceTones().canonicalize(it)).forEach { uri ->
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApplicationProvider.getApplicationContext(), uri), ShadowMediaPlayer.MediaInfo())
                }
            }
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection ?: arrayOf("_id", "title")).apply {
            // Any URI without "internal" gets an empty cursor with just the columns.
            if ("internal" !in uri.toString()) return@apply
            val titles = when {
                // A numeric last segment selects a single tone by id; for example, …/media/2 gives
                // all[1], Harbour. Ids run from 1 to 3.
                uri.lastPathSegment!!.all { it.isDigit() } -> listOf(all[uri.lastPathSegment!!.toInt() - 1])
                // Only a selection that mentions is_alarm returns the alarm tones, and anything
                // else returns the ringtones.
                selection.orEmpty().contains("is_alarm") -> alarms
                else -> ringtones
            }
            // The _id column gets the tone's 1-based index and every other column gets its title,
            // so Meadow's row starts with 3.
            titles.forEach { title -> addRow(columnNames.map { if (it == "_id") all.indexOf(title) + 1 else title }) }
        }

    /**
     * For example, …/media/2 becomes …/media/2?title=Harbour&canonical=1. An id outside 1 to 3
     * makes the all lookup go out of range.
     */
    override fun canonicalize(uri: Uri): Uri =
        uri.buildUpon().appendQueryParameter("title", all[uri.lastPathSegment!!.toInt() - 1]).appendQueryParameter("canonical", "1").build()

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** The adhkar tone sheet lists the device's ringtones and alarm tones; the one picked is the adhkar tone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DeviceToneTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /**
     * This uses the first occurrence of the label, followed by the text shown right after it.
     */
    private fun shownAfter(label: String) = run.shown().let { it[it.indexOf(label) + 1] }

    @Test
    fun theDevicesTonesArePickedFrom() {
        DeviceTones.put()
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")

        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Adhkar tone"))
        // The sheet is tapped open until its tones appear.
        run.tapUntil(hasText("Adhkar tone") and hasClickAction()) { "Harbour" in run.shown() }
        run.until { run.shown().containsAll(listOf("Meadow", "Dawn bell", "Harbour")) }
        // A pick or Back that lands while the sheet still slides is lost, so both are tried again while it shows.
        var tried = 0L
        run.until {
            // A retry happens at most every 1.5 s, and only while the sheet's "Ringtones" header
            // is showing.
            if (System.currentTimeMillis() - tried >= 1_500 && "Ringtones" in run.shown()) {
                ui.onNode(hasText("Harbour") and hasClickAction()).performClick()
                Espresso.pressBack()
                tried = System.currentTimeMillis()
            }
            shownAfter("Adhkar tone") == "Harbour"
        }
        // Exactly two stored preferences must have Harbour as the title in their tone URI.
        run.until { run.stored().networkAdhkarPreferences.orEmpty().count { Uri.parse(it.tone.orEmpty()).getQueryParameter("title") == "Harbour" } == 2 }
    }
}
