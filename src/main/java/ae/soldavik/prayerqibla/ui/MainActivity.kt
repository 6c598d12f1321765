/*
 * Hosts the Compose UI and wires app-level setup around it: language and font, an optional start
 * destination from the launching intent, occasional in-app review prompts and prayer refreshes on
 * resume. onCreate reads the intent extra and applies the language before setContent, so the first
 * composition sees both. Review prompts are posted on a main-thread handler whose pending work is
 * cleared on each new request and on stop.
 */
package ae.soldavik.prayerqibla.ui

import ae.soldavik.analytics.AnalyticsEventLogger
import ae.soldavik.design_system.components.text.AppFontFamily
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import dagger.Lazy
import inapp.AppUpdateChecker
import logging.AppLog
import navigation.HomeRoutes
import navstate.NavigationStateManager
import inapp.InAppReviewLauncher
import spotlight.SpotLightHidden
import locale.LocaleHelper
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.random.Random

@Suppress("NAME_SHADOWING")
class MainActivity : HiltMainActivity() {
    /**
     * Default start route; onCreate replaces it with the "start_destination" extra when present,
     * and CoachmarkOverlay passes it to SetupNavHost.
     */
    internal var startDestination = HomeRoutes.moduleRoute
    private var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Registered while the activity is constructed, as activity result launchers must be; a non-OK
     * result is only logged.
     */
    private val appUpdateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            AppLog.e("Update flow failed! Result code: ${result.resultCode}")
        }
    }

    /**
     * Read by CoachmarkOverlay and RedirectToOnboardingEffect; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var navHostController: NavHostController

    internal val mainViewModel: PrayerViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsEventLogger

    @Inject
    lateinit var inAppUpdateManager: Lazy<AppUpdateChecker>


    @Inject
    lateinit var inAppReviewManager: Lazy<InAppReviewLauncher>
    private fun checkAndUpdateLanguage() {
        val currentLanguage = mainViewModel.languageCode
        // Below API 33 the app language is applied manually
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            LocaleHelper.changeAppLanguage(this, currentLanguage)
        }
        // The font family follows the language code on every API level, unlike the locale change
        // above.
        AppFontFamily.setFontFamily(currentLanguage)
    }

    private fun launchAppUpdate() {
    }

    private fun launchInAppReview() {
        removeInAppReviewLaunchHandler()
        // nextInt(5) returns 0 to 4, so a prompt is scheduled with a one in five chance on each
        // new intent.
        val randOmNumber = Random.nextInt(5)
        AppLog.d("mHandler reviewOnPlayStore randOmNumber =" + randOmNumber)

        // Note: Random number 2 in 5
        if (randOmNumber == 2) {
            // Delay showing the review prompt to improve user experience
            mHandler?.postDelayed({
                AppLog.d("mHandler reviewOnPlayStore")
                (inAppReviewManager.get() as InAppReviewLauncher).reviewOnPlayStore(WeakReference(this))
            }, 1500)
        }
    }

    /**
     * Passing null clears every callback and message on mHandler, not only review ones.
     */
    private fun removeInAppReviewLaunchHandler() {
        // Remove any pending review requests to avoid duplicate showing
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        super.onCreate(savedInstanceState)

        // Read before setContent, so the nav host is built with this route; a missing extra keeps
        // the default.
        intent.getStringExtra("start_destination")?.let {
            startDestination = it
        }

        // Check and set language preference after intent extraction
        checkAndUpdateLanguage()
        launchAppUpdate()


        setContent {
            DeviceStateContent(this).invoke(currentComposer, 0)
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.d("MainActivity onNewIntent: Activity is starting")
        launchInAppReview()
    }

    override fun onResume() {
        super.onResume()
        // While the gallery picker flag is set, this resume skips the prayer update check and
        // resets NavigationStateManager instead.
        if (!NavigationStateManager.isGalleryPickerActive) {
            mainViewModel.checkForPrayerUpdates()
        } else {
            AppLog.d("NavigationStateManager reset".toString())
            NavigationStateManager.reset()
        }
    }

    override fun onStop() {
        super.onStop()
        AppLog.d("MainActivity onStop: Activity is stopping")
        removeInAppReviewLaunchHandler()

        // Passes SpotLightHidden to the view model; CoachmarkOverlay hides the coachmark whenever
        // its spotlight state is SpotLightHidden.
        mainViewModel.updateSpotLightClickStatus(SpotLightHidden)


    }


}
