/*
 * Builds display strings for a location's city, its country and a combined "city,country" address.
 * It prefers the Arabic fields when asked, falls back to the English ones, and uses "-" when
 * nothing is set.
 */
package ae.soldavik.ui_model.user.device_preference

object LocationAddressFormatter {

    fun getLocalizedAddress(isArabic: Boolean, location: LocationModel): String {
        // Only when an Arabic country name exists does the separator get a leading space, giving
        // "cityAr ,countryAr".
        var separator = ","
        if (isArabic && location.countryAr != null) {
            separator = " ,"
        }
        return "${getLocalizedCityName(isArabic, location)}$separator${getLocalizedCountryName(isArabic, location)}"
    }

    fun getLocalizedCityName(isArabic: Boolean, location: LocationModel): String {
        return if (isArabic) {
            // Tries the Arabic city, then the English city, then the address, so a location with
            // only an address shows that address and one with all three null shows "-".
            location.cityAr ?: location.city ?: location.address ?: "-"
        } else location.city ?: location.address ?: "-"
    }

    fun getLocalizedCountryName(isArabic: Boolean, location: LocationModel): String {
        return if (isArabic) {
            location.countryAr ?: location.country ?: "-"
        } else location.country ?: "-"
    }
}
