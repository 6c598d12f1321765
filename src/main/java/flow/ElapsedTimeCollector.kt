/*
 * Computes a time span by running perform between tracker pre- and post-adjustment hooks.
 */
package flow

import clock.TimeSpan

suspend fun SettingsRepository.elapsedTime(startTime: TimeSpan): TimeSpan {
    val start = startTime
    val adjusted = start + tracker.preAdjust(start)
    val consumed = perform(adjusted)
    val remaining = adjusted + consumed
    val post = tracker.postAdjust(remaining, consumed)
    // The pre-adjustment only shifts perform's input and is not part of the returned sum.
    return start + (consumed + post)
}
