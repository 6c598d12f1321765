/*
 * Lays out the sheet body as two stacked rounded cards, the option list on top and the cancel
 * button below, with one gap between them and one after. Padding, corner radii and gaps all come
 * from adaptiveDimension, using isNormalPosture together with a resource and a dp value. It also
 * looks up the dialog window hosting this view and, after composition, sets that window's status
 * bar to the light appearance. The ColumnScope receiver means it must be called from a
 * column-scoped slot such as the bottom sheet's content.
 */
package ae.soldavik.dialog.filepicker

import ae.soldavik.design_system.util.fold.adaptiveDimension
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.compose.ui.window.DialogWindowProvider

@Composable
fun ColumnScope.FilePickerModalSheetContent(
    isNormalPosture: Boolean,
    onCameraClick: () -> Unit,
    onDismiss: () -> Unit,
    onGalleryClick: () -> Unit,
) {
    val view = LocalView.current
    // The sheet lives in its own dialog window; style that window's system bars.
    (view.parent as? DialogWindowProvider)?.window?.also { window ->
        SideEffect {
            applyLightSystemBars(
                window = window,
                view = view
            )
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099719, 22.dp))
    ) {
        // Both cards use the same radius arguments so their corners match.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
            color = MaterialTheme.colorScheme.surface,
        ) {
            FilePickerSheetContent(
                onCameraClick = onCameraClick,
                onDismiss = onDismiss,
                onGalleryClick = onGalleryClick
            )
        }

        // This gap separates the option card from the cancel card.
        Spacer(
            modifier = Modifier.height(
                height = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)
            )
        )

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
            color = MaterialTheme.colorScheme.surface,
        ) {
            FilePickerBackdropContent(onDismiss = onDismiss)
        }

        // This trailing gap puts space between the cancel card and the bottom of the sheet.
        Spacer(
            modifier = Modifier.height(
                height = adaptiveDimension(isNormalPosture, 2131099695, 20.dp)
            )
        )
    }
}

/**
 * Only the status bar appearance is changed; the navigation bar appearance stays untouched.
 */
private fun applyLightSystemBars(window: Window, view: View) {
    WindowCompat.getInsetsController(window, view).apply {
        isAppearanceLightStatusBars = true
    }
}
