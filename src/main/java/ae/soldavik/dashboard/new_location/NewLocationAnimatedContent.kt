/*
 * Wraps the new-location screen so an animated content host can draw it for either Boolean state.
 * The constructor fixes the language flag, the location and both callbacks, and invoke passes them
 * unchanged to NewLocationFoundDefaultScreen.
 */
package ae.soldavik.dashboard.new_location

import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal class NewLocationAnimatedContent(
    private val isArabic: Boolean,
    private val locationModel: LocationModel,
    private val onCancelled: () -> Unit,
    private val onConfirm: () -> Unit,
){
    /**
     * Being an operator, invoke lets an instance be called like a function.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        // Both branches show the same screen with the same arguments; only false adds the
        // FoldableCentreUIContainer wrapper, given 0.3f.
        when (targetState) {
            true -> {
                NewLocationFoundDefaultScreen(
                    isArabic = isArabic,
                    locationModel = locationModel,
                    onCancelled = onCancelled,
                    onConfirm = onConfirm
                )
            }

            false -> {
                FoldableCentreUIContainer(0.3f) {
                    NewLocationFoundDefaultScreen(
                        isArabic = isArabic,
                        locationModel = locationModel,
                        onCancelled = onCancelled,
                        onConfirm = onConfirm
                    )
                }
            }
        }
    }
}
