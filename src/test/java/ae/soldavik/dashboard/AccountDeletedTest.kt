/*
 * Seeds a device as a returning user with saved places, then stores a signed-in user the server
 * has no account for and starts the main screen. The test passes once the onboarding location step
 * appears, the account-deleted toast is the latest toast, and the stored user info reads back
 * null.
 */
package ae.soldavik.dashboard

import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import user.UserInfo

/** An account the server no longer has, found on start, sends the app back to onboarding with its data cleared. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AccountDeletedTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun aDeletedAccountStartsOnboardingAgain() {
        // Places and adhan settings are saved before run.online(), the order SavedPlaces.saved
        // asks for.
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        val users = UserInfoPreferences(run.app, Dispatchers.Unconfined, Lazy { Gson() })
        users.userInfo = UserInfo(username = "gone@example.com") // signed in once; the server has no such account
        ActivityScenario.launch(MainActivity::class.java)

        run.waitFor(R.string.enable_location_services_button)
        assertEquals(run.text(R.string.account_deleted_complete_onboarding), ShadowToast.getTextOfLatestToast())
        // Reading userInfo again after the toast shows the app cleared the stored user, not only
        // the screen.
        assertNull(users.userInfo)
    }
}
