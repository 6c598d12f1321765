/*
 * Shows a bottom dialog for choosing how to set a location: a title, then a rounded block of
 * tappable rows, then a spacer, and finally it records a screen-view event. The isLocateMeDialog
 * flag drives three things together: the title text, how many rows appear, and the tracked screen
 * name. Each row only forwards its tap to a callback supplied by the caller. Every size is
 * obtained from adaptiveDimension with the posture flag and a dp value.
 */
@file:JvmName("LocationActionSheetKt")

package ae.soldavik.dialog.location.location_action

import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import ae.soldavik.design_system.R as DesignSystemR
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import app.screenview.TrackScreenViewEvent

/**
 * onSelectLocateMe has no default because its row is shown in both modes, while the map and manual
 * callbacks default to no-ops since their rows exist only when isLocateMeDialog is false. Tapping
 * a row does not call onDismiss, which is wired only to the dialog's own dismiss request.
 */
@Composable
fun LocationActionSheetDialogue(
    isLocateMeDialog: Boolean = false,
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    onDismiss: () -> Unit,
    onSelectLocateOnMap: () -> Unit = {},
    onSelectLocateMe: () -> Unit,
    onSelectManually: () -> Unit = {},
    containerColor: Color = colorResource(R.color.dialog_bg),
    cornerRadius: Dp = 0.dp,
    // Raw dimension resource ids are passed to adaptiveDimension throughout this file
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, 2131100302, 10.dp)
) {
    // cornerRadius is handed over as verticalPadding, not as a shape radius, so with its default
    // of 0.dp the dialog adds no vertical padding here.
    ShowBottomDialog(
        backgroundColor = containerColor,
        verticalPadding = cornerRadius,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(
                adaptiveDimension(isNormalPosture, 2131099719, 22.dp)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LargeTitleText(
                text =
                    if (isLocateMeDialog) stringResource(DesignSystemR.string.app_name)
                    else stringResource(DesignSystemR.string.select),
            )
        }

        Spacer(
            modifier = Modifier
                .height(adaptiveDimension(isNormalPosture, 2131100257, 7.dp))
        )

        WhiteRoundedShapeLayout {

            // clickable is applied before padding, so the whole padded row responds to taps, not
            // only the text.
            MediumBodyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelectLocateMe() }
                    .padding(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                color = MaterialTheme.colorScheme.onSurface,
                text = stringResource(R.string.locate_me)
            )

            // Example: with isLocateMeDialog true the sheet shows the app_name title and one row;
            // with false it shows the select title and three rows separated by two dividers.
            if (!isLocateMeDialog) {
                AppHorizontalDivider(modifier = Modifier.fillMaxWidth())
                MediumBodyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelectLocateOnMap() }
                        .padding(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                    color = MaterialTheme.colorScheme.onSurface,
                    text = stringResource(R.string.locate_on_map)
                )
                AppHorizontalDivider(modifier = Modifier.fillMaxWidth())

                MediumBodyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelectManually() }
                        .padding(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                    color = MaterialTheme.colorScheme.onSurface,
                    text = stringResource(R.string.select_location_manually)
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(adaptiveDimension(isNormalPosture, 2131099781, 30.dp))
        )
    }
    // The tracked name follows the same flag as the title and rows, so the two modes are reported
    // as separate screens.
    val screenName = if (isLocateMeDialog) {
        "Locate Me Dialog"
    } else {
        "Add Location Dialog"
    }
    TrackScreenViewEvent(screenName)
}
