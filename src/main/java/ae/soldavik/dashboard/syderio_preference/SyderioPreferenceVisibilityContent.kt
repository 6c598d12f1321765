package ae.soldavik.dashboard.syderio_preference

import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import analytics.TrackScreenViewEvent

/**
 * Carries the popup's state so it can be recreated. The same onDismissRequest goes both to the
 * outer r3.l_2.b call and into SyderioPopUpContent, so one callback handles both dismissal paths.
 */
class SyderioPreferenceVisibilityContent(
    private val offset: Long,
    private val onDismissRequest: () -> Unit,
    private val isNormalPosture: Boolean,
    private val deviceID: String,
    private val syderioPreference: List<SyderioPreference>,
    private val onUpdate: Function3<*, *, *, *>,
) : (androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        p1: androidx.compose.animation.AnimatedVisibilityScope,
        composer: androidx.compose.runtime.Composer,
        p3: Int,
    ) {
        val properties = r3.z_2(true, 14)
        r3.l_2.b(
            null,
            offset,
            onDismissRequest,
            properties,
            p2.b_2.c(
                -170134656,
                SyderioPopUpContent(isNormalPosture, deviceID, syderioPreference,
                    onDismissRequest,
                    onUpdate),
                composer
            ),
            composer,
            27648
        )

        // Runs after the popup call on every invocation of this content.
        TrackScreenViewEvent("Syderio Setting", null, null, composer, 6, 6)
    }
}
