package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel

class LocationItemContentTypeProvider(
    private val items: List<LocationModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup keeps the same bounds check as the key provider, so an out-of-range index
        // still throws.
        items[index]
        // All location rows share the same content type.
        return null
    }
}
