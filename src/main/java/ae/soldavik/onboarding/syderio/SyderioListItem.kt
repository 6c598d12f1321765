package ae.soldavik.onboarding.syderio

import ae.soldavik.ui_model.user.device_preference.SyderioPreference

internal class SyderioListItem(
    private val syderioPreference: List<SyderioPreference>?,
    private val isNormalPosture: Boolean,
    private val deviceID: String,
    private val onUpdate: (k.d_2, Int, SyderioPreference) -> Unit,
) : (O1.e_2, h2.m_2, Int) -> Unit {
    override fun invoke(item: O1.e_2, composer: h2.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        // While preferences are null this row emits nothing. An empty list is not null, so it
        // still reaches SyderioUi.
        syderioPreference?.let {
            SyderioUi(isNormalPosture, deviceID, it, onUpdate, composer, 0)
        }
    }
}
