/*
 * Draws one card row inside a Column, with a bell image and the given text at the start and a
 * switch at the end that reports toggles through the callback. The card keeps no state of its own.
 * isChecked comes from the caller, so the switch shows a new value only after the caller
 * recomposes with it. Every adaptiveDimension call receives the posture flag, which picks the
 * sizes for the padding, the icon and the gap.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.OnboardingDrawableIds
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.design_system.components.toggle.AppSwitch

class NotificationSwitchCardItem(
    private val isNormalPosture: Boolean,
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val text: String,
) {
    // The numeric arguments of adaptiveDimension are dimension resource ids, each with its fallback size.
    @Composable
    operator fun ColumnScope.invoke() {
        // SpaceBetween pushes the icon-and-text group to the start and the switch to the end, and
        // CenterVertically lines the switch up with the text.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = adaptiveDimension(isNormalPosture, 2131099659, 10.dp),
                        vertical = adaptiveDimension(isNormalPosture, 2131099891, 2.dp),
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No content description is given, so the icon has no accessibility label of its
                // own and the text beside it carries the meaning.
                AppAsyncImage(
                    model = OnboardingDrawableIds.bell_fill,
                    contentDescription = null,
                    modifier =
                        Modifier.size(
                            adaptiveDimension(isNormalPosture, 2131099695, 18.dp),
                        ),
                )
                // The same resource and 5.dp fallback set both sides of the gap. Inside this Row,
                // the width is what separates the icon from the text.
                Spacer(
                    modifier =
                        Modifier
                            .width(adaptiveDimension(isNormalPosture, 2131100257, 5.dp))
                            .height(adaptiveDimension(isNormalPosture, 2131100257, 5.dp)),
                )
                MediumBodyText(
                    text = text,
                )
            }
            // Toggling sends the requested value to onCheckedChange, and the switch keeps showing
            // isChecked until the caller passes a new value.
            AppSwitch(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}
