/*
 * Draws a prayer picker. A header row holds cancel, title and confirm buttons, and below it sits a
 * fixed-height scrolling list with a faded edge and a translucent band across its center. Scroll
 * position, fling behavior and the selected index all come from the caller. Confirming looks up
 * the prayer at the current selected index, reports it, and then dismisses. When the content is
 * hosted in a dialog window, it also sets the status bar to the light appearance.
 */
package ae.soldavik.dialog.report_error.wheel_picker

import app.prayer.lookup.PrayerName
import ae.soldavik.R
import ae.soldavik.design_system.components.text.MediumLabelText
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Holds no state of its own. The selected index, the item pixel height and the list state are
 * caller-owned objects, so any change made through them is visible to the caller.
 */
class PrayerPickerSheet(
    private val isNormalPosture: Boolean,
    private val onDismiss: () -> Unit,
    private val onPrayerSelected: (PrayerName) -> Unit,
    private val selectedIndex: MutableState<Int>,
    private val prayers: List<PrayerName>,
    private val itemHeightDp: Dp,
    private val visibleItemsCount: Int,
    private val fadingEdgeGradient: Brush,
    private val listState: LazyListState,
    private val flingBehavior: FlingBehavior,
    private val isArabic: Boolean,
    private val listScrollCount: Int,
    private val itemHeightPixels: MutableIntState,
) {


    /**
     * Declared as an extension on ColumnScope, so it can only be called from inside a Column's
     * content.
     */
    @Composable
    fun ColumnScope.invoke() {
        val view = LocalView.current
        // The view's parent is a DialogWindowProvider only when this content is hosted in a
        // Compose dialog. Otherwise the cast yields null and the status bar setup is skipped.
        val window = (view.parent as? DialogWindowProvider)?.window
        if (window != null) {
            // SideEffect runs after every successful recomposition, so the status bar flag is
            // applied again each time rather than once.
            SideEffect {
                configureWindow(window, view)
            }
        }
        val fmodifier = Modifier.fillMaxWidth(1.0f)
        Column(modifier = fmodifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(dimensionResource(id = 2131099659)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(R.string.cancel_button_description))
                }
                MediumLabelText(
                    text = stringResource(R.string.select_the_prayer),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // Confirm passes the class's own fields into onConfirm, which reads selectedIndex
                // at click time rather than at composition time.
                TextButton(
                    onClick = {
                        onConfirm(
                            onPrayerSelected,
                            onDismiss,
                            selectedIndex,
                            prayers
                        )
                    }
                ) {
                    Text(text = stringResource(R.string.confirm_button_description))
                }
            }
            // Runs on every recomposition of this column. isNormalPosture is read only here.
            Log.d("isNormalPosture", "isNormalPosture -$isNormalPosture")
            Box(
                modifier = Modifier.fillMaxWidth(1.0f)
            ) {
                // The height fits exactly visibleItemsCount rows. For example, a 40dp item height
                // with 5 visible items gives a 200dp list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .height(itemHeightDp * visibleItemsCount)
                        .fadingEdge(fadingEdgeGradient),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    flingBehavior = flingBehavior,
                ) {
                    // The row count comes from listScrollCount, not from the size of prayers, so
                    // the list can have more or fewer rows than there are prayers. Every row
                    // shares the same selectedIndex and itemHeightPixels state objects.
                    items(listScrollCount) { index ->
                        PrayerItemContent(
                            isArabic = isArabic,
                            selectedIndex = selectedIndex,
                            prayers = prayers,
                            itemHeightPixels = itemHeightPixels
                        )(this, index)
                    }
                }
                // Translucent band across the center of the wheel
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(1.0f)
                        .height(itemHeightDp * 3 / 2)
                        .background(Color.LightGray.copy(alpha = 0.2f), RectangleShape)
                )
            }
        }
    }

    /**
     * Setting the flag to true requests dark status bar icons, meant for a light background behind
     * them.
     */
    private fun configureWindow(window: Window, view: View) {
        // The compat controller picks its implementation by API level (35+, 30+, older).
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
    }


    /**
     * Takes as parameters the same values the class already holds, so it depends only on what it
     * is passed.
     */
    private fun onConfirm(
        onPrayerSelected: (PrayerName) -> Unit,
        onDismiss: () -> Unit,
        selectedIndex: MutableState<Int>,
        prayers: List<PrayerName>
    ) {
        // The selection is reported before onDismiss runs, so the callback receives the prayer
        // while the picker is still shown.
        onPrayerSelected(prayers.getItem(selectedIndex.value))
        onDismiss()
    }
}
