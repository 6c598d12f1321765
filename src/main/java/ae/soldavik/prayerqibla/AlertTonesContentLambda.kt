package ae.soldavik.prayerqibla

import N1.r0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import t2.n_2

// Screen content that lays the tone list out inside the given padding.
class AlertTonesContentLambda(private val activity: AlertTonesActivity) {
    @Composable
    operator fun invoke(it: r0_2) {
        // it is the Scaffold's innerPadding from onCreate, passed on inside the list's modifier.
        activity.ShowAlertTones(
            modifier =
            b_2.h(
                n_2.r,
                it,
            ),
        )
    }
}
