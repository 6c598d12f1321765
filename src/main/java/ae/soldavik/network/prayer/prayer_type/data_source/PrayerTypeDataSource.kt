package ae.soldavik.network.prayer.prayer_type.data_source

import app.network.NetworkPrayerTypeModel
import app.result.ApiResult

/**
 * Fetches the prayer types (titles and icons) from the backend.
 */
interface PrayerTypeDataSource {
    suspend fun getAllPrayerType(): ApiResult<List<NetworkPrayerTypeModel>?>
}
