/*
 * Base type for dialog options holding a lable and an icon integer.
 */
package ae.soldavik.dialog.prayer_preference

abstract class PrayerPreferenceOption(
    val lable: Int,
    val icon: Int
)
