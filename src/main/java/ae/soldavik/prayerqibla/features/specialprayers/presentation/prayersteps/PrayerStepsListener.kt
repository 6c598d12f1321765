package ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps

/**
 * Listens to the rows of the special prayer's steps.
 */
interface PrayerStepsListener
