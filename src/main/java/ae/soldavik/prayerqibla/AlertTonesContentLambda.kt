package ae.soldavik.prayerqibla

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Screen content that lays the tone list out inside the given padding.
class AlertTonesContentLambda(private val activity: AlertTonesActivity) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // it is the Scaffold's innerPadding from onCreate, passed on inside the list's modifier.
        activity.ShowAlertTones(
            modifier =
            Modifier.padding(
                it,
            ),
        )
    }
}
