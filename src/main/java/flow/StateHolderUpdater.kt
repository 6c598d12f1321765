/*
 * Stores value as currentState before invoking block, so block sees it.
 */
package flow

suspend fun SettingsRepository.stateHolderUpdater(
    value: PrayerState,
    block: suspend (Any?) -> Any,
) {
    currentState = value
    block(innerScope)
}
