package bridenia

import prayer.model.SpecialPrayerModel
import prayertime.asUIModel

/**
 * Extension to map the database entity to the corresponding UI data class .
 */
internal fun EntityBrideNia.asUIModel(): SpecialPrayerModel {
	// Prayer times map one to one in order; an empty list stays empty.
	return SpecialPrayerModel(
		date = date,
		city = city,
		country = country,
		prayerTimesModel = entityBrideNiaTimes.map { it.asUIModel() }
	)
}
