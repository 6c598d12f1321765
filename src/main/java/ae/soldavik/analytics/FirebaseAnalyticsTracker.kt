package ae.soldavik.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each analytics event to Firebase Analytics, with its extras as string parameters.
 */
class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsEventLogger {

    override fun logEvent(event: AnalyticsEvent) {
        val params = Bundle()
        event.extras.forEach { extra -> params.putString(extra.name, extra.value) }
        firebaseAnalytics.logEvent(event.type, params)
    }
}
