/*
 * Shows the file picker as a modal bottom sheet while visible is true and leaves it out of
 * composition otherwise. The sheet's own container is transparent and has no drag handle, so the
 * rounded cards drawn by FilePickerModalSheetContent are what appears over a half-opacity black
 * scrim. Dismiss requests from the sheet go to onDismiss. The camera and gallery callbacks pass
 * down unchanged to the content. SheetOption is the row button the content uses for each choice.
 */
package ae.soldavik.dialog.filepicker

import androidx.compose.ui.graphics.Color
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.theme.greyInactive

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilePickerBottomSheet(
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom),
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    visible: Boolean,
    onDismiss: () -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
) {
    // The sheet state is remembered inside this branch. Setting visible to false forgets it, so
    // each reopening starts from a new state rather than the previous one.
    if (visible) ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(),
        shape = RoundedCornerShape(
            topStart = dimensionResource(2131099719),
            topEnd = dimensionResource(2131099719)
        ),
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = null,
        contentWindowInsets = { windowInsets },
    ) {
        FilePickerModalSheetContent(
            isNormalPosture = isNormalPosture,
            onCameraClick = onCameraClick,
            onDismiss = onDismiss,
            onGalleryClick = onGalleryClick
        )
    }
}

@Composable
internal fun SheetOption(isNormalPosture: Boolean = LocalIsNormalPosture.current,text: String, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition. It is given to both the indication
    // modifier and the button, so both react to the same presses.
    val interactionSource = remember { MutableInteractionSource() }
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(adaptiveDimension(isNormalPosture, 2131100025, 60.dp))
            .indication(interactionSource, LocalIndication.current),
        colors = ButtonDefaults.textButtonColors(
            containerColor = Color.Transparent,
            contentColor = greyInactive,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = greyInactive,
        ),
        interactionSource = interactionSource,
    ) {
        OptionTextButton(text = text)
    }
}
