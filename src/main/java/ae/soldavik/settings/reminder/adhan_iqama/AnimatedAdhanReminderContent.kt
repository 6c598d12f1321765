/*
 * Chooses between two layouts of the before-adhan reminder screen from a Boolean. Both layouts get
 * the same language flag, reminder list and update callback.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import operation.AthkarOperation
import app.reminder.ReminderModel
import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer

/**
 * The constructor captures everything the layouts need, so invoke only receives the animation
 * scope and the state to branch on.
 */
class AnimatedAdhanReminderContent(
    private val modifier: Modifier,
    private val isArabic: Boolean,
    private val reminderSettingListState: List<ReminderModel>,
    private val onNumberUpdated: (AthkarOperation, Int, ReminderModel) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: Boolean
    ) {
        // True shows the screen directly with the caller's modifier. False centres it inside
        // FoldableCentreUIContainer with a 0.35f argument and adds 20dp of top padding after the
        // caller's modifier.
        when (state) {
            true -> {
                ReminderAdhanBeforeScreen(
                    modifier = modifier,
                    isArabic = isArabic,
                    reminderSettingListState = reminderSettingListState,
                    onNumberUpdated = onNumberUpdated
                )
            }

            false -> {
                FoldableCentreUIContainer(0.35f) {
                    ReminderAdhanBeforeScreen(
                        modifier = modifier.padding(top = 20.dp),
                        isArabic = isArabic,
                        reminderSettingListState = reminderSettingListState,
                        onNumberUpdated = onNumberUpdated
                    )
                }
            }
        }
    }
}
