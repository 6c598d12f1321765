/*
 * Turns PrayerSettingsContent into a lazy-list item. It holds the same eleven values, wraps the
 * content in a rounded white layout and passes every value on unchanged.
 */
package ae.soldavik.settings.setting

import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.prayer.config.PrayerCalculationModel

class PrayerSettingsItem(
    private val isNormalPosture: Boolean,
    private val isAutomaticCorrection: Boolean,
    private val onAutomaticDetectionToggle: (Boolean) -> Unit,
    private val onPrayerMethodClicked: () -> Unit,
    private val isArabic: Boolean,
    private val prayerCalculationModel: PrayerCalculationModel,
    private val onPrayerCorrectionClicked: () -> Unit,
    private val onPrayerMadhabClicked: () -> Unit,
    private val onPrayerLatitudeClicked: () -> Unit,
    private val onPrayerDaySavingClicked: () -> Unit,
    private val onPrayerHijriClicked: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The corner radius matches the divider inset used inside the content, because both use
        // the same adaptiveDimension arguments.
        WhiteRoundedShapeLayout(
            shape = RoundedCornerShape(
                adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        ) {
            // A new PrayerSettingsContent is built on every recomposition and invoked right away
            // with the layout's receiver, which must be a ColumnScope because that is what invoke
            // accepts. The arguments are in a different order than the constructor declares them,
            // but they are all passed by name, so the mapping stays correct.
            PrayerSettingsContent(
                isAutomaticCorrection = isAutomaticCorrection,
                onAutomaticDetectionToggle = onAutomaticDetectionToggle,
                isNormalPosture = isNormalPosture,
                onPrayerMethodClicked = onPrayerMethodClicked,
                isArabic = isArabic,
                prayerCalculationModel = prayerCalculationModel,
                onPrayerCorrectionClicked = onPrayerCorrectionClicked,
                onPrayerMadhabClicked = onPrayerMadhabClicked,
                onPrayerLatitudeClicked = onPrayerLatitudeClicked,
                onPrayerDaySavingClicked = onPrayerDaySavingClicked,
                onPrayerHijriClicked = onPrayerHijriClicked
            )(this)
        }
    }
}
