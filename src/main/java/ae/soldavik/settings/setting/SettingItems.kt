/*
 * Builds the reusable rows of a settings screen: plain label rows, a header, a switch row, a row
 * with a trailing arrow, and a title/value row with a trailing slot. Every row reads the posture
 * from LocalIsNormalPosture and passes it to adaptiveDimension. That call chooses between a
 * design-system dimension resource and a fixed 15.dp for padding, and also for the arrow size.
 * Each row fills the full width before applying the caller's modifier, and applies its own padding
 * after it.
 */
package ae.soldavik.settings.setting

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.util.getNextImageRotation
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.toggle.AppSwitch
import ae.soldavik.design_system.components.image.AppAsyncImage

@Composable
fun UserDataUI(
    modifier: Modifier = Modifier, bodyTitle: String, bodyValue: String
) {
    // The posture is read once per composition and reused for the padding call below, so a posture
    // change recomposes this row.
    val isNormalPosture = LocalIsNormalPosture.current
    // Because padding comes after the caller's modifier, any background or click area the caller
    // adds also covers the padded space. Only vertical padding is applied here, so horizontal
    // insets are left to the caller.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(modifier)
            .padding(
                vertical = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f with fill true makes the column take all the row width left over, so long text
        // wraps instead of overflowing.
        Column(modifier = Modifier.weight(1f, true)) {
            MediumBodyText(
                text = bodyTitle, fontWeight = FontWeight.Medium
            )
            // An empty bodyValue draws no second line, so the row shrinks to the title alone
            // rather than keeping a blank line.
            if (!TextUtils.isEmpty(bodyValue)) MediumBodyText(text = bodyValue)
        }
    }
}

@Composable
fun SwitchItemUI(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    content: @Composable RowScope.() -> Unit = {}
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // SpaceBetween keeps the label column at the start and the switch at the end. This row has
    // horizontal padding only.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(modifier)
            .padding(
                horizontal = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier) {
            MediumBodyText(
                text = text
            )
            // The content lambda runs with this inner Row as its receiver, so any extra items sit
            // in a line under the label.
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                content.invoke(this)
            }
        }
        // The switch gets checked and onCheckedChange straight from the caller, and this row
        // stores no state of its own.
        AppSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
fun HeaderSettingItemUI(
    modifier: Modifier = Modifier, title: String
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // Horizontal and vertical padding here both use the same adaptive value.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(modifier)
            .padding(
                horizontal = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                ),
                vertical = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                )
            ),
    ) {
        // SmallBodyText sets headers apart from item rows, which use MediumBodyText.
        SmallBodyText(
            text = title
        )
    }
}

@Composable
fun PrimaryColorTextItem(
    modifier: Modifier = Modifier, bodyTxt: String
) {
    // This delegates to GenericText, passing the theme's primary color, so it keeps the same
    // padding and layout.
    GenericText(
        modifier = modifier, txt = bodyTxt, color = MaterialTheme.colorScheme.primary
    )
}

@Composable
fun GenericText(
    modifier: Modifier = Modifier, txt: String, color: Color = Color.Unspecified
) {
    val isNormalPosture = LocalIsNormalPosture.current
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(modifier)
            .padding(
                horizontal = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                ),
                vertical = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                )
            ),
    ) {
        MediumBodyText(
            text = txt, color = color
        )
    }
}

@Composable
fun TextWithArrow(
    modifier: Modifier = Modifier, text: String
) {
    val isNormalPosture = LocalIsNormalPosture.current
    // SpaceBetween pushes the arrow to the far end, whatever the text length.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(modifier)
            .padding(
                horizontal = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                ),
                vertical = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                )
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediumBodyText(
            text = text
        )
        // Arrow icon, rotated to follow the layout direction
        val arrowModifier =
            Modifier
                .size(
                    adaptiveDimension(
                        folded = ae.soldavik.design_system.R.dimen.arrow_size,
                        unfolded = 18.dp, isNormalPosture = isNormalPosture
                    )
                )
                .rotate(getNextImageRotation())
        // A null contentDescription leaves the arrow out of accessibility announcements, so only
        // the text is read. The surfaceDim tint recolors the drawable to match the theme.
        AppAsyncImage(
            model = ae.soldavik.design_system.R.drawable.back,
            contentDescription = null,
            modifier = arrowModifier,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.surfaceDim)
        )
    }
}

/**
 * The weight parameter does not affect layout. It is passed as the title's alpha, so the default
 * 1f draws the title fully opaque and, for example, 0.5f draws it half transparent.
 */
@Composable
fun BodyTitleItemUI(
    modifier: Modifier = Modifier,
    bodyTitle: String,
    bodyValue: String,
    weight: Float = 1f,
    content: @Composable RowScope.() -> Unit = {}
) {
    val isNormalPosture = LocalIsNormalPosture.current
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(modifier)
            .padding(
                horizontal = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                ),
                vertical = adaptiveDimension(
                    folded = ae.soldavik.design_system.R.dimen.app_margin,
                    unfolded = 15.dp, isNormalPosture = isNormalPosture
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column takes the leftover width, so trailing content keeps its natural size at the
        // row's end.
        Column(modifier = Modifier.weight(1f, true)) {
            MediumBodyText(
                text = bodyTitle,
                alpha = weight
            )
            // The value is always drawn, even when empty, unlike UserDataUI, which hides an empty
            // value.
            SmallLabelText(
                text = bodyValue
            )
        }
        // The content runs in the outer row's scope after the column, placing it to the right of
        // the title and value.
        content.invoke(this)
    }
}
