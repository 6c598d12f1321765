/*
 * Fills a column-scoped card with the syderio pop-up by delegating to SyderioPopUp. It keeps its
 * inputs as fields so the content can recompose with them.
 */
package ae.soldavik.onboarding.syderio

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import syderio.SyderioType
import ae.soldavik.ui_model.user.device_preference.SyderioPreference

/**
 * Every constructor value is passed to SyderioPopUp unchanged, and the scope argument is ignored.
 */
internal class SyderioPopUpCardContent(
    private val isNormalPosture: Boolean,
    private val deviceID: String,
    private val syderioPreference: List<SyderioPreference>?,
    private val onUpdate: (SyderioType, Int, SyderioPreference) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Unlike SyderioListItem, this does not filter out a null preference list; SyderioPopUp
        // receives it as is.
        SyderioScreensKt.SyderioPopUp(isNormalPosture, deviceID, syderioPreference, onUpdate, composer, 0)
    }
}
