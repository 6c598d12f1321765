package ae.soldavik.dashboard.main.components;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import altitude.DrawableResources;

import app.ui.ColorScheme;
import app.ui.ColorSchemeFactory;

import graphics.Api29Helper;
import graphics.BlendModeColorFilter;
import graphics.ColorConversions;

import app.ui.image.ImageComposables;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import runtime.AthkarState;
import androidx.compose.runtime.Composer;

import ui.DefaultModifier;
import androidx.compose.ui.Modifier;

import shared.CollectionUtils;

import kotlin.Unit;

/**
 * Draws the forward arrow of the date section. It is rotated by the angle derived from
 * nextImageRotation and tinted only on the last index.
 */
public final class NextImageLambda implements kotlin.jvm.functions.Function2 {
    final boolean isNormalPosture;
    final boolean isLastIndex;
    final AthkarState nextImageRotation;

    public NextImageLambda(boolean isNormalPosture, boolean isLastIndex, AthkarState nextImageRotation) {
        this.isNormalPosture = isNormalPosture;
        this.isLastIndex = isLastIndex;
        this.nextImageRotation = nextImageRotation;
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
        // Both dimensions come from adaptiveDimension keyed on isNormalPosture: _7sdp with 7, and
        // _24sdp with 24. The angle is taken from DateSectionUI$lambda$24 applied to
        // nextImageRotation on every run of this lambda.
        Modifier rotate = CollectionUtils
            .rotate(
                androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.b_2.i(
                        DefaultModifier.INSTANCE,
                        DeviceStateProviderKt.adaptiveDimension_TDGSqEk(
                            this.isNormalPosture,
                            R.dimen._7sdp,
                            7,
                            composer,
                            384
                        )
                    ),
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, R.dimen._24sdp, 24, composer, 384)
                ),
                DashboardComponentsKt.DateSectionUI$lambda$24(this.nextImageRotation)
            );
        // This is the same arrow_left drawable as the previous arrow. The two differ only in
        // rotation state, tint condition and group key.
        int arrow_left = DrawableResources.arrow_left;
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-79259454);
        // Tint the arrow only on the last index.
        BlendModeColorFilter colorFilter;
        if (!this.isLastIndex) {
            colorFilter = null;
        } else {
            // The theme colour (field E of the current ColorScheme) is looked up only when the
            // arrow is tinted.
            long color = ((ColorScheme) composerImpl.consume(ColorSchemeFactory.LocalColorScheme)).E;
            // API 29 and up uses the Api29Helper tint. Older versions build a
            // PorterDuffColorFilter from the ARGB colour and the mode converted from 5, so both
            // paths take the same mode value.
            colorFilter = new BlendModeColorFilter(color, 5, Build.VERSION.SDK_INT >= 29 ?
                    Api29Helper.INSTANCE.tint(color, 5) :
                    new PorterDuffColorFilter(
                            ColorConversions.toArgb(color),
                            ColorConversions.toPorterDuffMode(5)));
        }
        composerImpl.endReplaceGroup();
        ImageComposables.AppAsyncImage_Vb_qNX0(
                arrow_left,
                null,
                rotate,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0f,
                colorFilter,
                0,
                false,
                null,
                composerImpl,
                48,
                0,
                61432);
    }
}
