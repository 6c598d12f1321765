package ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps

import ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.BaseActivity

/**
 * The base of the special prayer's steps screen: the mosques screen's base.
 */
open class PrayerStepsBaseActivity : BaseActivity()
