/*
 * A Robolectric shadow of Geocoder's listener-based getFromLocation answers reverse lookups from
 * two static fields that the test sets. The test writes the old app's preferences and makes the
 * first lookup fail. It then clears the error and retries from the splash's internet message.
 * After that it checks that the location and the evening adhkar reminder were migrated to the
 * dashboard, to the completed step and to the server.
 */
package ae.soldavik.onboarding

import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder: it answers with the place a test sets, or with the error it sets. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    /**
     * Static, so the test can set them before the shadow instance exists; error wins over place.
     */
    companion object { var place: Address? = null; var error: String? = null }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        // onError returns Unit, which is not null, so the elvis branch runs only when error is
        // null; a null place then yields an empty result list.
        error?.let { listener.onError(it) } ?: listener.onGeocode(listOfNotNull(place).toMutableList())
    }
}

/** The splash's first start of a user of the old app, whose location and adhkar reminder move to this one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlaceGeocoder::class])
class SplashTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = AppRun.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun oldAppLocationIsMigratedOnFirstStartAfterARetry() {
        run.online()
        // The old app's keys in the default preferences: coordinates as JSON, and a daily reminder
        // at 19:00 repeated 5 times; commit() writes before the launch reads them.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit()
            .putString("lastKnownLocation", "{\"latitude\":24.4539,\"longitude\":54.3773}")
            .putBoolean("isDailyAdkarReminderOn", true).putString("dailyAdkarStartTime", "19:00").putInt("dailyAdkarTimes", 5)
            .commit()
        PlaceGeocoder.place = Address(Locale.ENGLISH).apply { locality = "Abu Dhabi"; countryName = "United Arab Emirates"; countryCode = "AE" }
        // With the error set, the first lookup fails even though a place is ready.
        PlaceGeocoder.error = "grpc failed"
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor(R.string.please_check_your_internet_connection)
        // The error is cleared before Retry, so the second lookup returns Abu Dhabi.
        PlaceGeocoder.error = null
        ui.onNodeWithText(run.text(R.string.retry)).performClick()
        run.waitFor("Abu Dhabi,United Arab Emirates")
        assertEquals(OnboardingStep.COMPLETED.stepNumber, AppPreferences(run.app, Dispatchers.Unconfined).onBoardingStep)
        run.until { run.stored().networkAdhkarPreferences.orEmpty().isNotEmpty() }
        assertEquals(listOf("Abu Dhabi" to true), run.stored().networkLocationPreferences!!.map { it.city to it.isPrimary })
        // The 19:00 reminder arrives as "Evening", and dailyAdkarTimes 5 becomes repeatCount 5.
        assertEquals(listOf("Evening" to 5), run.stored().networkAdhkarPreferences!!.map { it.adhkarType to it.repeatCount })
    }
}
