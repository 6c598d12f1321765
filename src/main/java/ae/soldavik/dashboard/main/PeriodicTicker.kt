/*
 * Emits Unit into the given collector and then waits one second, looping until its coroutine is
 * cancelled.
 */
package ae.soldavik.dashboard.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun PeriodicTicker(
    block: FlowCollector<Unit>
) {
    while (true) {
        // emit a tick every second
        block.emit(Unit)
        delay(1000L)
    }
}
