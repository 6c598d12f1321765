package ae.soldavik.worker

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * WRK-1..4: at the start the app's sync stores the days of prayer times and the prayer types with today's date, the
 * UAE year list is fetched and stamped, and the daily sync and the background location check stand as periodic work.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WorkersTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    private fun states(name: String) = WorkManager.getInstance(run.app).getWorkInfosForUniqueWork(name).get().map { it.state }

    @Test
    fun theStartsWorkersRunAsEnqueued() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        val preferences = AppPreferences(run.app, Dispatchers.Unconfined)
        // The start's sync: its prayer days (the dashboard shows them) and prayer types carry today's date. The worker
        // itself stays running, as the first commit has it: the special prayers' alarms follow their table for as long
        // as it lives.
        val today = LocalDate.now().toString()
        run.until(60) { preferences.getPrayerLastSyncDate() == today && preferences.getPrayerTypeLastSyncDate()?.startsWith(today) == true }
        assertTrue(states("AppStartsSyncWorker").isNotEmpty())
        // The UAE year list, fetched once: its stamp is the server's.
        run.until(60) { preferences.uaePrayerLastSyncDate?.startsWith("${LocalDate.now().year}") == true }
        val standing = setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)
        run.until { listOf("DailySyncWorker", "LocationCheckWorker").all { states(it).singleOrNull() in standing } }
    }
}
