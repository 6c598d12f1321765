package ae.soldavik.domain.manager.account

/**
 * Answer of [SyncLocationsCoroutine]: the locations were sent to the server, or the error that
 * stopped it.
 */
interface ILocationSyncRequestListener {
    fun onLocationSyncLoaded(lang: String?)

    fun onLocationSyncFailed(error: String)
}
