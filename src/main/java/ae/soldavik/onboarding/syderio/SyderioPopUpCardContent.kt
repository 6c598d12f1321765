package ae.soldavik.onboarding.syderio

import ae.soldavik.ui_model.user.device_preference.SyderioPreference

/**
 * Every constructor value is passed to SyderioPopUp unchanged, and the scope argument is ignored.
 */
internal class SyderioPopUpCardContent(
    private val isNormalPosture: Boolean,
    private val deviceID: String,
    private val syderioPreference: List<SyderioPreference>?,
    private val onUpdate: (k.d_2, Int, SyderioPreference) -> Unit,
) : (N1.z_2, h2.m_2, Int) -> Unit {
    override fun invoke(scope: N1.z_2, composer: h2.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as h2.q_2
            if (composerImpl.B()) {
                composerImpl.O()
                return
            }
        }
        SyderioPopUp(isNormalPosture, deviceID, syderioPreference, onUpdate, composer, 0)
    }
}
