/*
 * Holds the wheel picker's selected prayer as Compose state, so readers recompose on change; it
 * starts at ASR.
 */
package ae.soldavik.dialog.report_error.wheel_picker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.prayer.lookup.PrayerName

class WheelPickerState {
    var selectedItem by mutableStateOf(PrayerName.ASR)
}
