package app.screenview

import ae.soldavik.analytics.AnalyticsEvent
import ae.soldavik.analytics.AnalyticsEventLogger
import ae.soldavik.analytics.AnalyticsParam
import ae.soldavik.analytics.LocalAnalyticsHelper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun TrackScreenViewEvent(
    screenName: String,
    extras: List<AnalyticsParam> = listOf(),
    analytics: AnalyticsEventLogger = LocalAnalyticsHelper.current
) {
    // Keyed on Unit, so this logs once on entering composition; later changes to screenName or
    // extras are not logged.
    DisposableEffect(Unit) {
        analytics.logScreenView(screenName, extras)
        onDispose {}
    }
}

fun AnalyticsEventLogger.logScreenView(screenName: String, extras: List<AnalyticsParam>) {
    // screen_name is appended after the caller's extras.
    logEvent(AnalyticsEvent(
        type = "screen_view",
        extras = extras + AnalyticsParam("screen_name", screenName)
    ))
}
