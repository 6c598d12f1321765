package bridenia

import prayer.model.SpecialPrayerModel
import app.prayer2.asUIModel

/**
 * Extension to map the database entity to the corresponding UI data class .
 */
internal fun EntityBrideNia.asUIModel(): SpecialPrayerModel {
	// Prayer times map one to one in order; an empty list stays empty.
	return SpecialPrayerModel(
		date = date,
		city = city,
		country = country,
		brideNiaTimes = entityBrideNiaTimes.map { it.asUIModel() }
	)
}
