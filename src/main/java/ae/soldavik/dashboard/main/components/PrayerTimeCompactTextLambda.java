/*
 * Draws one prayer time as medium body text. The stored converter turns prayerTime.getPrayerTime()
 * into the String shown, drawn in the ThemeColors dashboard colour and the sf_pro_display_r font.
 * A float factor of 0.38 replaces 1.0 when isPrayerWidgetDisable is set. The two text-unit values
 * passed to MediumBodyText come from the _17ssp and _22ssp resources in the normal posture, and
 * from fixed 11 sp and 22 sp otherwise.
 */
package ae.soldavik.dashboard.main.components;

import app.prayer7.PrayerTime;

import ae.soldavik.design_system.util.ComposeForwarders;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import app.theme.ThemeColors;

import kotlin.Unit;

import ae.soldavik.design_system.components.text.AppTextComponentsKt;

import ae.soldavik.design_system.components.text.BodyTextKt;

public final class PrayerTimeCompactTextLambda implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function1 convertPrayerTimeIn12HourFormat;
    final PrayerTime prayerTime;
    final boolean isPrayerWidgetDisable;
    final boolean isNormalPosture;

    public PrayerTimeCompactTextLambda(kotlin.jvm.functions.Function1 convertPrayerTimeIn12HourFormat, PrayerTime prayerTime, boolean isPrayerWidgetDisable, boolean isNormalPosture) {
        this.convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat;
        this.prayerTime = prayerTime;
        this.isPrayerWidgetDisable = isPrayerWidgetDisable;
        this.isNormalPosture = isNormalPosture;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The converter's result is cast to String. A null return passes the cast, while any
        // non-String result throws ClassCastException.
        String string = (String) this.convertPrayerTimeIn12HourFormat.invoke(
                this.prayerTime.getPrayerTime());
        long dashBoardTextColor = ThemeColors.getDashBoardTextColor();
        float f = this.isPrayerWidgetDisable ? 0.38f : 1.0f;
        FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeForwarders.Font(R.font.sf_pro_display_r));
        Composer composerImpl = (Composer) composer;
        // Each posture-dependent lookup gets its own replace group. The resource read made only in
        // the normal posture then does not shift the group slots of later calls when
        // isNormalPosture flips between compositions.
        composerImpl.startReplaceGroup(-1021125718);
        // Example: in the normal posture j is the _17ssp resource; otherwise it is a fixed 11 sp
        // that no dimension resource scales.
        long j = this.isNormalPosture ? AppTextComponentsKt.textDimensionResource(
                R.dimen._17ssp, composerImpl, 0) : TextUnitKt.getSp(11);
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-1021122262);
        // The second value is _22ssp in the normal posture and 22 sp otherwise, so posture changes
        // it only through the resource's scaling.
        long j2 = this.isNormalPosture ? AppTextComponentsKt.textDimensionResource(
                R.dimen._22ssp, composerImpl, 0) : TextUnitKt.getSp(22);
        composerImpl.endReplaceGroup();
        BodyTextKt.MediumBodyText_8RAFikU(
                null,
                string,
                null,
                dashBoardTextColor,
                j,
                null,
                null,
                fontFamily,
                0L,
                null,
                null,
                j2,
                0,
                false,
                0,
                0,
                null,
                f,
                0,
                composerImpl,
                0,
                0,
                391013);
    }
}
