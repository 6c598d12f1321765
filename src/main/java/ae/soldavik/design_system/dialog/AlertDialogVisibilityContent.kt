package ae.soldavik.design_system.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

// Content of the animated alert dialog (in compiled form, as AppAlertDialog hands it to AnimatedVisibility)
internal fun AlertDialogVisibilityContent(
    icon: Int?,
    dialogTitle: String,
    dialogText: String,
    positiveBtn: String?,
    negativeBtn: String?,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    fontScaleState: Int
): (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
    LocalAppAlertDialog(
        iconRes = icon,
        dialogTitle = dialogTitle,
        dialogText = dialogText,
        confirmText = positiveBtn,
        dismissText = negativeBtn,
        onDismissRequest = onDismissRequest,
        onConfirmation = onConfirmation,
        fontScale = fontScaleState,
        composer = composer,
        changed = 0,
        defaults = 0
    )
}
