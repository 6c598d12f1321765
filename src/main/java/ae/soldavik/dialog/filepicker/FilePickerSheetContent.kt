/*
 * Lists three choices in one full-width column, separated by half-transparent grey dividers. Each
 * choice's click first runs its action callback and then onDismiss, so the sheet is asked to close
 * only after the action has started. The three private helpers only fix that order for each
 * choice.
 */
package ae.soldavik.dialog.filepicker

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ae.soldavik.dialog.R.string as StringResources

@Composable
fun FilePickerSheetContent(
    onCameraClick: () -> Unit,
    onDismiss: () -> Unit,
    onGalleryClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SheetOption(
            text = stringResource(StringResources.add_document),
            onClick = {
                invokeDocumentAndDismiss(
                    onDocumentClick = onCameraClick,
                    onDismiss = onDismiss
                )
            }
        )
        // Dividers sit between options only, so none appears above the first or below the last.
        HorizontalDivider(
            color = Color.Gray.copy(alpha = 0.5f)
        )
        SheetOption(
            text = stringResource(StringResources.camera),
            onClick = {
                invokeCameraAndDismiss(
                    onCameraClick = onCameraClick,
                    onDismiss = onDismiss
                )
            }
        )
        HorizontalDivider(
            color = Color.Gray.copy(alpha = 0.5f)
        )
        SheetOption(
            text = stringResource(StringResources.photo_album),
            onClick = {
                invokeGalleryAndDismiss(
                    onGalleryClick = onGalleryClick,
                    onDismiss = onDismiss
                )
            }
        )
    }
}

private fun invokeDocumentAndDismiss(
    onDocumentClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The action runs before dismissal; if it throws, onDismiss is never reached.
    onDocumentClick()
    onDismiss()
}

private fun invokeCameraAndDismiss(
    onCameraClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The same order applies: the camera action first, then the request to close.
    onCameraClick()
    onDismiss()
}

private fun invokeGalleryAndDismiss(
    onGalleryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The gallery action runs first, then onDismiss, matching the other two helpers.
    onGalleryClick()
    onDismiss()
}
