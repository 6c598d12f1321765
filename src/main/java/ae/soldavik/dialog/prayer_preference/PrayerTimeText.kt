/*
 * Shows a prayer's time as a medium title in 12-hour form, using the dashboard text color and a
 * font from the app's font resources.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.dialog.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.prayer7.PrayerTime
import app.theme.dashBoardTextColor
import app.time.convertTo12HourFormat

internal class PrayerTimeText(
    private val prayerTime: PrayerTime
) {
    @Composable
    operator fun invoke() {
        // Nothing is drawn when the time is null.
        prayerTime.prayerTime?.let {
            MediumTitleText(
                text = convertTo12HourFormat(it),
                color = dashBoardTextColor,
                fontFamily = FontFamily(Font(R.font.sf_pro_display_r))
            )
        }
    }

}
