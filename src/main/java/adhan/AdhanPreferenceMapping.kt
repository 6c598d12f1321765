/*
 * Maps a stored adhan preference to its UI model, filling a blank or "null" tone or alert type
 * with defaults chosen by isPreferred.
 */
package adhan

import ae.soldavik.ui_model.user.device_preference.AdhanPreference

fun EntityAdhanPreference.asUIModel() =
    AdhanPreference(
        isPreferred,
        prayerTypeId,
        title,
        titleEn,
        tone.takeUnless { it.isNullOrEmpty() || it == "null" }
            ?: if (isPreferred) "Adhan" else "None",
        alertType.takeUnless { it.isNullOrEmpty() || it == "null" }
            ?: if (isPreferred) "Adhan" else "Disabled"
    )
