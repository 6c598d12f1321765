package ae.soldavik.prayerqibla

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import dagger.Lazy
import inapp.InAppReviewLauncher
import java.time.Duration
import org.junit.Assert.assertTrue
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
 * A new intent to the running app asks for the in-app review about one time in five, a moment later, through
 * the Play review library (its fake review manager, as Play is not on this host).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReviewTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /** Play's fake review manager, counting the review flows asked for. */
    class CountingReviews(private val fake: ReviewManager) : ReviewManager by fake {
        var requests = 0
        override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow().also { requests++ }
    }

    @Test
    fun aNewIntentSometimesAsksForAReview() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        run.waitFor("24°C")
        val reviews = CountingReviews(FakeReviewManager(app.get()))
        app.get().inAppReviewManager = Lazy { InAppReviewLauncher { reviews } }
        val intents = 60
        repeat(intents) {
            app.newIntent(Intent(run.app, MainActivity::class.java))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        }
        assertTrue("${reviews.requests} of $intents", reviews.requests in 1 until intents)
    }
}
