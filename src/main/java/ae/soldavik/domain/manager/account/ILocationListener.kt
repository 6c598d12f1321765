package ae.soldavik.domain.manager.account

import ae.soldavik.ui_model.user.device_preference.LocationModel

/**
 * Answer of [PreferredLocationLoadCoroutine]: the saved locations, or why they could not be read.
 */
interface ILocationListener {
    fun onLocationLoaded(locations: ArrayList<LocationModel>)

    fun onLocationLoadFailed(error: String)
}
