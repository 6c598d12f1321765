package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

// Stands for a null upstream value while it is held or passed through the channel
private val NULL = Any()

// Marks that the upstream channel is closed and everything was emitted
private val DONE = Any()

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineScope.debounceTransform(
    upstream: Flow<T>,
    timeoutMillis: Long,
    downstream: FlowCollector<T>
) {
    // Upstream values are forwarded through a rendezvous channel
    val values = produce<Any> {
        // Null becomes NULL because lastValue uses null to mean that nothing is pending.
        upstream.collect { value -> send(value ?: NULL) }
    }
    var lastValue: Any? = null
    while (lastValue !== DONE) {
        var timeout = 0L
        if (lastValue != null) {
            timeout = timeoutMillis
            // This is checked only once a value is pending, so an empty upstream never throws.
            if (timeout < 0L) {
                throw IllegalArgumentException("Debounce timeout should not be negative")
            }
            if (timeout == 0L) {
                // A zero timeout emits at once and clears lastValue, so no onTimeout clause is
                // registered.
                downstream.emit((if (lastValue === NULL) null else lastValue) as T)
                lastValue = null
            }
        }
        select<Unit> {
            // A pending value is emitted once no newer one arrives within the timeout
            if (lastValue != null) {
                onTimeout(timeout) {
                    downstream.emit((if (lastValue === NULL) null else lastValue) as T)
                    lastValue = null
                }
            }
            values.onReceiveCatching { result ->
                if (result.isSuccess) {
                    lastValue = result.getOrNull()
                } else {
                    // An upstream failure is rethrown and the pending value is dropped.
                    result.exceptionOrNull()?.let { throw it }
                    // Upstream finished: flush the pending value
                    if (lastValue != null) {
                        downstream.emit((if (lastValue === NULL) null else lastValue) as T)
                    }
                    // DONE ends the loop after the pending value has been emitted.
                    lastValue = DONE
                }
            }
        }
    }
}
