package ae.soldavik.onboarding.syderio

import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

@Composable
fun AnimatedSyderioContent(
    isNormalPosture: Boolean,
    nextClicked: () -> Unit,
    deviceID: String,
    syderioPreference: List<SyderioPreference>?,
    onUpdate: SyderioUpdateCallback
) {
    // The posture flag only chooses the container. DefaultUISyderio reads LocalIsNormalPosture
    // itself for its spacing, and a posture change animates between the two layouts.
    AnimatedContent(targetState = isNormalPosture) { normalPosture ->
        when (normalPosture) {
            true -> DefaultUISyderio(nextClicked, deviceID, syderioPreference, onUpdate)
            false -> FoldableCentreUIContainer {
                DefaultUISyderio(nextClicked, deviceID, syderioPreference, onUpdate)
            }
        }
    }
}
