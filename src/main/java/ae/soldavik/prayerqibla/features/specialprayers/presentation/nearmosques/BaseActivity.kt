package ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques

import ae.soldavik.prayerqibla.OlderViewModelComponent
import android.content.Context
import androidx.lifecycle.ViewModelProvider

/**
 * The older version's screen (activity.BaseActivity) whose view models come from the older version's
 * view-model component.
 */
open class BaseActivity : ae.soldavik.prayerqibla.activity.BaseActivity() {

    /** This screen, for the helpers that take a Context. */
    protected val mContext: Context
        get() = this

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = OlderViewModelComponent.getFactory(super.defaultViewModelProviderFactory)
}
