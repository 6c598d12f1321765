package callback

/**
 * Told when the user's location changes, so the data that depends on it is synced again.
 */
interface LocationChangeCallbacks {
    fun syncForLocationChange()
}
