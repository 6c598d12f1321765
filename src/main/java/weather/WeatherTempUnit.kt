package weather

import ae.soldavik.R

/**
 * The temperature units the weather can be shown in. [unitKey] is what the preferences store and
 * what the weather request sends as its units; [unitUiNameRes] is the name shown in settings and
 * in the unit dialog.
 */
enum class WeatherTempUnit(val unitKey: String, val unitUiNameRes: Int) {
    CELCIUS("metric", R.string.settings_temp_celsius),
    FAHRENHEIT("imperial", R.string.settings_temp_fahrenheit);

    companion object {
        /** The unit stored under [unitKey]; Celsius when the key is missing or unknown. */
        fun getUnit(unitKey: String?): WeatherTempUnit =
            entries.firstOrNull { it.unitKey == unitKey } ?: CELCIUS
    }
}
