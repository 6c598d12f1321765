/*
 * Draws one bottom bar entry as a composable lambda. The entry is the ScreenItem's icon, with its
 * label string, padded and sized by posture through adaptiveDimension_TDGSqEk, and tinted with the
 * color scheme's onPrimaryContainer only when isSelected is true. Compose calls the generic invoke
 * with a Composer and a boxed change mask. That bridge unboxes the mask and forwards to the typed
 * invoke, which either skips or emits the image through AppAsyncImage.
 */
package ae.soldavik.menu;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;
import ae.soldavik.design_system.util.ColorFilters;
import ae.soldavik.design_system.util.ComposeForwarders;
import ae.soldavik.design_system.util.DpModifiers;

public final class BottomBarItemContent implements kotlin.jvm.functions.Function2 {
    final androidx.compose.ui.Modifier modifier;
    /**
     * Passed to both adaptiveDimension_TDGSqEk calls, so posture affects both padding and size
     * together.
     */
    final boolean isNormalPosture;
    final ScreenItem bottomBarItem;
    final boolean isSelected;

    public BottomBarItemContent(androidx.compose.ui.Modifier modifier, boolean isNormalPosture, ScreenItem bottomBarItem, boolean isSelected) {
        this.modifier = modifier;
        this.isNormalPosture = isNormalPosture;
        this.bottomBarItem = bottomBarItem;
        this.isSelected = isSelected;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A Number cast accepts any boxed numeric mask; a null mask throws NullPointerException on
        // intValue.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i10) {
        // Returns early after skipToGroupEnd() when the low two bits of i10 equal 2 and getSkipping() is true.
        if ((i10 & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The padding is wrapped around the incoming modifier first and the size is chained after
        // it, so the size applies to the content inside that padding.
        androidx.compose.ui.Modifier contentModifier = DpModifiers.size(DpModifiers.padding(modifier, ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131100257, 5, composer, 384)), ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099903, 30, composer, 384));
        int icon = bottomBarItem.getIcon();
        // The label resource is resolved on each composition, so a locale change shows the new
        // text on the next recomposition.
        String content = androidx.compose.ui.res.StringResources_androidKt.stringResource(bottomBarItem.getLabel(), composer, 0);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // startReplaceGroup here is matched by endReplaceGroup() below on both the selected and unselected paths.
        composerImpl.startReplaceGroup(55698936);
        androidx.compose.ui.graphics.ColorFilter colorFilter;
        if (isSelected) {
            // Reading the color scheme through consume ties this entry to the current
            // LocalColorScheme, so a theme change recomposes the selected tint.
            long background = ComposeForwarders.getOnPrimaryContainer((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            // Tints in BlendMode.SrcIn; the filter builds the platform filter for the API level.
            colorFilter = ColorFilters.tint(background);
        } else {
            // An unselected item passes no color filter to AppAsyncImage.
            colorFilter = null;
        }
        composerImpl.endReplaceGroup();
        // Only the icon, label text, modifier and color filter carry values here; every other
        // optional argument is passed as null, 0.0f, 0 or false.
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(icon, content, contentModifier, null, null, null, null, null, null, null, null, 0.0f, colorFilter, 0, false, null, composerImpl, 0, 0, 61432);
    }
}
