@file:JvmName("ScreenViewKt")

package app.screenview

import ae.soldavik.analytics.AnalyticsEvent
import ae.soldavik.analytics.AnalyticsEventLogger
import ae.soldavik.analytics.AnalyticsParam
import ae.soldavik.analytics.LocalAnalyticsHelperKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

@Composable
fun TrackScreenViewEvent(
    screenName: String,
    params: List<AnalyticsParam> = listOf(),
    analytics: AnalyticsEventLogger = LocalAnalyticsHelperKt.getLocalAnalyticsHelper().current as AnalyticsEventLogger
) {
    // Keyed on Unit, so this logs once on entering composition; later changes to screenName or
    // params are not logged.
    DisposableEffect(Unit) {
        createScreenViewEffect(analytics, screenName, params, this)
    }
}

/**
 * The effect of TrackScreenViewEvent: logs the screen view once and disposes of nothing.
 */
fun createScreenViewEffect(
    analytics: AnalyticsEventLogger,
    screenName: String,
    params: List<AnalyticsParam>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    analytics.logScreenView(screenName, params)
    return scope.onDispose {}
}

fun AnalyticsEventLogger.logScreenView(screenName: String, extras: List<AnalyticsParam>) {
    // screen_name is appended after the caller's extras.
    logEvent(AnalyticsEvent(
        type = "screen_view",
        extras = extras + AnalyticsParam("screen_name", screenName)
    ))
}
