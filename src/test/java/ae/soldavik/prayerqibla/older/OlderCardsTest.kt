/*
 * Exercises the older home's card checks against the test server. Each check starts from a bare
 * ComponentActivity standing in as the home, with a ServiceResponse callback. The main looper is
 * polled until onSuccess gives an answer, and then the activity intent the check started is read.
 * Before each test the device is given an internet capability, a Dubai location and the Picasso
 * provider. One test moves the remote-config version through a system property to show when update
 * cards open. The other walks the promo pager's five card kinds and answers the yes-no card.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.card.CardFragment
import ae.soldavik.prayerqibla.card.CardUpdateActivity
import ae.soldavik.prayerqibla.card.FetchAppVersionFromGooglePlayStore
import ae.soldavik.prayerqibla.cardpromo.CardFeedbackFragment
import ae.soldavik.prayerqibla.cardpromo.CardImageFragment
import ae.soldavik.prayerqibla.cardpromo.CardPromoActivity
import ae.soldavik.prayerqibla.cardpromo.CardQuestionFragment
import ae.soldavik.prayerqibla.cardpromo.CardTextFragment
import ae.soldavik.prayerqibla.cardpromo.CardYesNoFragment
import ae.soldavik.prayerqibla.cardpromo.FetchCardPromoDetails
import ae.soldavik.prayerqibla.handler.ServiceResponse
import ae.soldavik.prayerqibla.model.Locations
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import settings.AppSettings

/**
 * The home's card checks against the stand-in server (stubs/server-data/cards.json), and the card
 * screens they open with the intents they build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderCardsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() = SavedPlaces.startServer()
    }

    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()

    @Before
    fun onlineInDubai() {
        // Only NET_CAPABILITY_INTERNET is added to the active network, with no validated
        // capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // These coordinates are what promoCheck passes to getCardPromo.
        AppSettings.getInstance().location = Locations().apply { latitude = 25.2048; longitude = 55.2708 }
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ae.soldavik.prayerqibla.com.squareup.picasso")
    }

    /**
     * Polls for up to 20 s of real time. Each round sleeps 50 ms so background threads can run,
     * then advances the main looper 100 ms so posted and delayed work runs. The final assert fails
     * with the message given in what.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(what, done())
    }

    /** What a card check started from a home screen answers, and the card screen's intent it started (or null). */
    private fun check(start: (Activity, ServiceResponse) -> Unit): Pair<String, Intent?> {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only onSuccess sets answer, and onError is empty, so a failed check, or a success with
        // null, ends as the "the check answers" timeout.
        var answer: String? = null
        start(home, object : ServiceResponse {
            override fun onSuccess(s: String?) { answer = s }
            override fun onError(status: String?, errorString: String?) {}
            override fun onProgressUpdate(vararg progress: String?) {}
        })
        until("the check answers") { answer != null }
        // nextStartedActivity gives the next intent the home started, or null if it started none.
        return answer!! to shadowOf(home).nextStartedActivity
    }

    private fun promoCheck() = check { home, r -> FetchCardPromoDetails(home, r).getCardPromo(AppSettings.getInstance().location, false) }

    @Test
    fun updateCardsOnlyWhenRemoteConfigNamesANewerVersion() {
        System.setProperty("prayerqibla.remoteconfig.app_version", "57")   // the installed version
        val (none, noScreen) = check { home, r -> FetchAppVersionFromGooglePlayStore(home, r) }
        // With the remote version equal to the installed 57, the answer is empty and no card
        // screen is started.
        assertEquals("", none)
        assertNull(noScreen)

        // 58 is newer than the installed 57, so the check answers "update" and starts
        // CardUpdateActivity.
        System.setProperty("prayerqibla.remoteconfig.app_version", "58")
        val (answer, intent) = check { home, r -> FetchAppVersionFromGooglePlayStore(home, r) }
        assertEquals("update", answer)
        val screen = Robolectric.buildActivity(CardUpdateActivity::class.java, intent).setup().get()
        // Idling lets the pager's fragments attach before their views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(0, pager.currentItem)   // it opens on the first card
        // The headers are gathered from every CardFragment in the fragment manager and compared as
        // a set, so their order is not checked.
        val headers = screen.supportFragmentManager.fragments.filterIsInstance<CardFragment>()
            .map { it.requireView().findViewById<TextView>(R.id.newsupdate)!!.text.toString() }
        assertEquals(setOf("What's new", "Qibla on the map", "Update now"), headers.toSet())
    }

    @Test
    fun promoCardsOfEachKindAndAnAnswerThatTheServerKeeps() {
        val (answer, intent) = promoCheck()
        assertEquals("update", answer)
        val screen = Robolectric.buildActivity(CardPromoActivity::class.java, intent).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)!!
        // The adapter is set only after the fade-in, so it is polled for.
        until("the pager is filled after the fade-in") { pager.adapter != null }
        // page(i) asks the adapter for position i's fragment.
        fun page(i: Int) = pager.adapter!!.instantiateItem(pager, i) as Fragment
        val firstFour = (0..3).map { page(it) }
        // The fifth page is read only after the pager moves to it and the looper idles.
        pager.currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CardTextFragment::class, CardImageFragment::class, CardQuestionFragment::class, CardYesNoFragment::class,
            CardFeedbackFragment::class), (firstFour + page(4)).map { it::class })

        // The question sent with no option chosen: the card asks for one.
        page(2).requireView().findViewById<Button>(R.id.btnSubmit)!!.performClick()
        // The question card, sent with no option chosen, answers with a toast.
        assertEquals(app.getString(R.string.SelectAnOption), ShadowToast.getTextOfLatestToast())

        // "Yes" on the yes-no card, once its answers have come: the card leaves the screen, and the server keeps it.
        val yes = page(3).requireView().findViewById<Button>(R.id.btnYes)!!
        // The button reads "Yes" only after the card's answers have loaded.
        until("the yes-no card's answers") { yes.text.toString() == "Yes" }
        assertEquals("Are the adhan alarms on time?", page(3).requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        yes.performClick()
        // The pager count drops from five to four once the answered card is removed.
        until("the answered card leaves") { pager.adapter!!.count == 4 }
        assertEquals("update", promoCheck().first)
        // A fresh check still answers "update", and the static card list now holds only these four
        // ids.
        assertEquals(listOf(11, 12, 13, 15), CardPromoActivity.cards.map { it.id })
    }
}
