/*
 * Draws the prayerTime string as semi-bold medium display text, in the dashboard text colour and
 * the sf_pro_display_r font. Unlike the body-text lambdas, it does no conversion, has no disabled
 * factor and opens no replace group. Only the padding depends on posture, through
 * adaptiveDimension with the _7sdp resource and 7.
 */
package ae.soldavik.dashboard.main.components;

import ae.soldavik.design_system.components.text.DisplayTextKt;

import ae.soldavik.design_system.util.DpModifiers;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import ae.soldavik.design_system.util.ComposeForwarders;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.theme.ThemeColors;

import kotlin.Unit;

public final class PrayerTimeHeaderLambda implements kotlin.jvm.functions.Function2 {
    final boolean isNormalPosture;
    /**
     * Shown as given, so callers must pass text that is already formatted.
     */
    final String prayerTime;

    public PrayerTimeHeaderLambda(boolean isNormalPosture, String prayerTime) {
        this.isNormalPosture = isNormalPosture;
        this.prayerTime = prayerTime;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * i is Compose's changed-bit mask; only its low two bits are read, for the skip check below.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Modifier padding = DpModifiers.padding(
                Modifier.Companion,
                DeviceStateProviderKt.adaptiveDimension_TDGSqEk(
                        this.isNormalPosture,
                        R.dimen._7sdp,
                        7,
                        composer,
                        384
                ),
                0.0f,
                2);
        long dashBoardTextColor = ThemeColors.getDashBoardTextColor();
        // Weight is set explicitly here, while the body-text lambdas pass null in that slot.
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        // A new FontFamily is built from the sf_pro_display_r resource on each run that is not
        // skipped, as in the other text lambdas.
        FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeForwarders.Font(R.font.sf_pro_display_r));
        // This call receives the composer as passed in, where the text lambdas pass the cast
        // Composer.
        DisplayTextKt.MediumDisplayText_8RAFikU(
                null,
                this.prayerTime,
                padding,
                dashBoardTextColor,
                0L,
                null,
                fontWeight,
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                0,
                composer,
                1572864,
                0,
                524081);
    }
}
