package callback

/**
 * Told when the stored year of prayer times changes, so the app-start sync is scheduled again.
 */
interface AppStartsSyncCallbacks {
    fun syncAppWorkerWhenYearDataChange()
}
