/*
 * Turns a key function of index and model into the index-only key lambda that a lazy list takes.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel

class LocationItemKeyProvider(
    private val key: (Int, LocationModel) -> Any,
    private val items: List<LocationModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
