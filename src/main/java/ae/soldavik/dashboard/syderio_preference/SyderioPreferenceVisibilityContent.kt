/*
 * Shows the preference popup inside an animated-visibility scope at a given offset, with
 * SyderioPopUpContent as its body, and records a screen view each time this content composes. One
 * dismiss callback closes the popup either from outside or from inside its content.
 */
package ae.soldavik.dashboard.syderio_preference

import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import app.screenview.ScreenViewKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.window.AndroidPopup_androidKt
import androidx.compose.ui.window.PopupProperties

/**
 * Carries the popup's state so it can be recreated. The same onDismissRequest goes both to the
 * outer Popup call and into SyderioPopUpContent, so one callback handles both dismissal paths.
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
        val properties = PopupProperties(true, true, true, true)
        // rememberComposableLambda keeps one wrapper under this key across passes and refreshes
        // the SyderioPopUpContent it calls, so the popup body recomposes without the wrapper being
        // replaced.
        AndroidPopup_androidKt.`Popup-K5zGePQ`(
            null,
            offset,
            onDismissRequest,
            properties,
            ComposableLambdaKt.rememberComposableLambda(
                -170134656,
                true,
                SyderioPopUpContent(isNormalPosture, deviceID, syderioPreference,
                    onDismissRequest,
                    onUpdate),
                composer,
                54
            ) as (androidx.compose.runtime.Composer, Int) -> Unit,
            composer,
            27648,
            1
        )

        // Called after the Popup, inside the same animated content, so the event is tied to this
        // content being composed.
        ScreenViewKt.TrackScreenViewEvent("Syderio Setting", null, null, composer, 6, 6)
    }
}
