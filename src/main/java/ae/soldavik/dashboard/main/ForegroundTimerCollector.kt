/*
 * Suspends until cancelled, collecting a one-second tick flow built on PeriodicTicker into a
 * ForegroundToggleCollector that holds both mutable states.
 */
package ae.soldavik.dashboard.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.flow

suspend fun ForegroundTimerCollector(
    isForeground: MutableState<Boolean>,
    toggleTime: MutableState<Boolean>
) {
    flow<Unit> {
        PeriodicTicker(this)
    }
        .collect(
            ForegroundToggleCollector(
                isForeground,
                toggleTime
            )
        )
}
