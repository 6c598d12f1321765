package ae.soldavik.design_system.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Content of the animated alert dialog
internal fun AlertDialogVisibilityContent(
    icon: Int?,
    dialogTitle: String,
    dialogText: String,
    positiveBtn: String?,
    negativeBtn: String?,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    fontScaleState: Int
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LocalAppAlertDialog(
        icon = icon,
        dialogTitle = dialogTitle,
        dialogText = dialogText,
        positiveBtn = positiveBtn,
        negativeBtn = negativeBtn,
        onDismissRequest = onDismissRequest,
        onConfirmation = onConfirmation,
        fontScaleState = fontScaleState
    )
}
