/*
 * Draws the body of the prayer-settings card into a column: an automatic-settings switch, then six
 * rows with a divider before each. The rows are calculation method, manual correction, Asr
 * juristic method, high-latitude adjustment, daylight saving and Hijri correction. Each row's
 * value comes from the matching field of PrayerCalculationModel, looked up as an enum and shown by
 * its Arabic or English name depending on isArabic. The isAutomaticCorrection flag controls every
 * row: when it is true, rows ignore taps and get weight 0.5 instead of 1. This class changes no
 * state itself; the callbacks only report which control was used.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.prayer.config.PrayerCalculationMethodLookup
import app.prayer.config.Madhab
import app.prayer.config.HighLatitudeMethod
import app.prayer.config.IntKeyEnumLookup
import app.prayer.config.HijriCorrectionLookup
import app.prayer.config.PrayerCalculationModel
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.settings.R

/**
 * Every value is fixed at construction, so the switch position and row texts reflect the model
 * only as of when this instance was built.
 */
class PrayerSettingsContent(
    private val isAutomaticCorrection: Boolean,
    private val onAutomaticDetectionToggle: (Boolean) -> Unit,
    private val isNormalPosture: Boolean,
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
    operator fun invoke(itemScope: ColumnScope) {
        // The new checked value is passed straight to the callback. The switch shows only
        // isAutomaticCorrection, so it moves only after the caller supplies a new instance with
        // the updated flag.
        SwitchItemUI(
            text = stringResource(R.string.automatic_settings),
            checked = isAutomaticCorrection,
            onCheckedChange = {
                onAutomaticDetectionToggle(it)
            }
        )

        // Each divider is inset at the start by the same adaptive value as the card's corner
        // radius, so it does not run the full width of the card.
        AppHorizontalDivider(
            modifier = Modifier.padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )

        // Taps are disabled in automatic mode, so this row stays inert while the switch is on but
        // still shows its current value. The same clickable and weight rule repeats for all six
        // rows, so a change to that rule must be made in each one.
        BodyTitleItemUI(
            modifier = Modifier
                .clickable(
                    enabled = !isAutomaticCorrection
                ) {
                    onPrayerMethodClicked()
                },
            bodyTitle = stringResource(R.string.prayer_time_conventions),
            bodyValue =
                if (isArabic) {
                    // Both branches run the same lookup on prayerMethod and differ only in which
                    // name they read. The lookup runs again on each recomposition.
                    PrayerCalculationMethodLookup.getPrayerCalculationMethodEnum(
                        prayerCalculationModel.prayerMethod
                    )
                        .arabicName
                } else {
                    PrayerCalculationMethodLookup.getPrayerCalculationMethodEnum(
                        prayerCalculationModel.prayerMethod
                    )
                        .englishName
                },
            weight =
                if (isAutomaticCorrection) {
                    .5f
                } else {
                    // The weight goes to BodyTitleItemUI: 0.5 while automatic correction is on, 1
                    // otherwise.
                    1f
                }
        )

        AppHorizontalDivider(
            modifier = Modifier.padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )

        // The value joins the five per-prayer corrections with commas and no spaces, in the order
        // Fajr, Dhuhr, Asr, Maghrib, Isha. For example, corrections of 2, 0, 0, -1 and 3 show as
        // "2,0,0,-1,3".
        BodyTitleItemUI(
            modifier = Modifier
                .clickable(
                    enabled = !isAutomaticCorrection
                ) {
                    onPrayerCorrectionClicked()
                },
            bodyTitle = stringResource(
                R.string
                    .manual_correction
            ),
            bodyValue =
                "${prayerCalculationModel.manualCorrectionFajr}," +
                    "${prayerCalculationModel.manualCorrectionDhuhr}," +
                    "${prayerCalculationModel.manualCorrectionAsr}," +
                    "${prayerCalculationModel.manualCorrectionMaghrib}," +
                    "${prayerCalculationModel.manualCorrectionIsha}",
            weight =
                if (isAutomaticCorrection) {
                    .5f
                } else {
                    1f
                }
        )

        AppHorizontalDivider(
            modifier = Modifier.padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )

        BodyTitleItemUI(
            modifier = Modifier
                .clickable(
                    enabled = !isAutomaticCorrection
                ) {
                    onPrayerMadhabClicked()
                },
            bodyTitle = stringResource(R.string.asr_calculation_juristic_method),
            bodyValue =
                if (isArabic) {
                    // The madhab field is resolved through Madhab.getMadhab; only the name chosen
                    // by isArabic differs between the branches.
                    Madhab.getMadhab(
                        prayerCalculationModel.madhab
                    )
                        .arabicName
                } else {
                    Madhab.getMadhab(
                        prayerCalculationModel.madhab
                    )
                        .englishName
                },
            weight =
                if (isAutomaticCorrection) {
                    .5f
                } else {
                    1f
                }
        )

        AppHorizontalDivider(
            modifier = Modifier.padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )

        BodyTitleItemUI(
            modifier = Modifier
                .clickable(
                    enabled = !isAutomaticCorrection
                ) {
                    onPrayerLatitudeClicked()
                },
            bodyTitle = stringResource(
                R.string
                    .high_latitude_adjustment
            ),
            bodyValue =
                if (isArabic) {
                    // The highLatitude field is mapped through
                    // HighLatitudeMethod.getHighLatitudeEnum before its localized name is read.
                    HighLatitudeMethod
                        .getHighLatitudeEnum(
                            prayerCalculationModel.highLatitude
                        )
                        .arabicName
                } else {
                    HighLatitudeMethod
                        .getHighLatitudeEnum(
                            prayerCalculationModel.highLatitude
                        )
                        .englishName
                },
            weight =
                if (isAutomaticCorrection) {
                    .5f
                } else {
                    1f
                }
        )

        AppHorizontalDivider(
            modifier = Modifier.padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )

        BodyTitleItemUI(
            modifier = Modifier
                .clickable(
                    enabled = !isAutomaticCorrection
                ) {
                    onPrayerDaySavingClicked()
                },
            bodyTitle = stringResource(
                R.string
                    .day_light_saving
            ),
            bodyValue =
                if (isArabic) {
                    // The dayLightSaving field is resolved through IntKeyEnumLookup.getEnum, and
                    // the result is used only for its display name.
                    IntKeyEnumLookup
                        .getEnum(
                            prayerCalculationModel.dayLightSaving
                        )
                        .arabicName
                } else {
                    IntKeyEnumLookup
                        .getEnum(
                            prayerCalculationModel.dayLightSaving
                        )
                        .englishName
                },
            weight =
                if (isAutomaticCorrection) {
                    .5f
                } else {
                    1f
                }
        )

        AppHorizontalDivider(
            modifier = Modifier.padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )

        BodyTitleItemUI(
            modifier = Modifier
                .clickable(
                    enabled = !isAutomaticCorrection
                ) {
                    onPrayerHijriClicked()
                },
            bodyTitle = stringResource(
                R.string
                    .hijri_correction
            ),
            bodyValue =
                if (isArabic) {
                    // The hijriCorrection field is mapped through HijriCorrectionLookup; the
                    // branch picks the Arabic or English name.
                    HijriCorrectionLookup
                        .getHijriCorrectionEnum(
                            prayerCalculationModel.hijriCorrection
                        )
                        .arabicName
                } else {
                    HijriCorrectionLookup
                        .getHijriCorrectionEnum(
                            prayerCalculationModel.hijriCorrection
                        )
                        .englishName
                },
            weight =
                if (isAutomaticCorrection) {
                    .5f
                } else {
                    1f
                }
        )
    }
}
