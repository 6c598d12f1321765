/*
 * Shows a modal Material 3 bottom sheet whose paddings and top corner radius come from
 * posture-dependent adaptive dimensions. By default it reads the posture from
 * LocalIsNormalPosture, takes its background from a color resource, and uses the content color
 * that matches that background. The sheet always opens fully expanded. Its body is handed to
 * ModalBottomSheetContent, which receives the paddings, the close-button flag, the dismiss
 * callback and the wrapped caller content.
 */
package ae.soldavik.design_system.dialog

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * isFullWidth only decides whether ModalBottomSheetContent shows its close button, while
 * isFullWidthBottomSheet decides the corner rounding. The horizontalPadding default is twice the
 * dimension used for the corner radius.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBottomDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isFullWidth: Boolean = false,
    backgroundColor: Color = colorResource(R.color.side_menu_bg),
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, 2131099719, 15) * 2,
    verticalPadding: Dp = adaptiveDimension(isNormalPosture, 2131100302, 10),
    isFullWidthBottomSheet: Boolean = true,
    onDismissRequest: () -> Unit,
    contentColor: Color = contentColorFor(backgroundColor),
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Skipping the partially expanded state means the sheet has no half-height stop when it opens
    // or is dragged.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Top corner radii; square corners when disabled
    val width  =  if (isFullWidthBottomSheet) adaptiveDimension(isNormalPosture, 2131099719, 15) else 0.dp
    val height  =  if (isFullWidthBottomSheet) adaptiveDimension(isNormalPosture, 2131099719, 15) else 0.dp
    // Both top corners get the same adaptive value, so the rounding is always symmetric.
    val sheetShape = RoundedCornerShape(
        topStart = width,
        topEnd = height
    )
    // By default only the bottom inset is applied, so the content stays above the navigation bar
    // without adding status bar padding.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = backgroundColor,
        contentColor = contentColor,
        contentWindowInsets = {
            windowInsets
        },
        modifier = Modifier.padding(0.dp)
    ) {
        // Paddings are passed as plain Float dp amounts through .value. The returned composable
        // runs with this sheet's ColumnScope as its receiver.
        @Suppress("UNCHECKED_CAST")
        ModalBottomSheetContent(
            topPadding = verticalPadding.value,
            horizontalPadding = horizontalPadding.value,
            isCloseButtonVisible = isFullWidth,
            onDismissRequest = onDismissRequest,
            content = app.compose.composableFunction(content),
            isNormalPosture = isNormalPosture,

        ).invoke(this, currentComposer, 0)
    }
}
