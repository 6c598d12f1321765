/*
 * Composable content that draws the location-direction icon with adaptive padding and a tint taken
 * from the theme's onSurface color. Both flags are fixed at construction: isNormalPosture feeds
 * the padding size, and isLoading lowers the tint factor. The generic invoke unboxes the Compose
 * arguments and hands them to the typed invoke, which either draws or skips.
 */
package ae.soldavik.mylocation.locate_on_map;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.design_system.components.image.AppAsyncImageKt;
import ae.soldavik.design_system.util.ColorFilters;
import ae.soldavik.design_system.util.ComposeForwarders;
import ae.soldavik.design_system.util.DpModifiers;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
public final class MapLoadingOverlay implements Function2 {
    final boolean isNormalPosture;
    final boolean isLoading;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer allows skipping;
        // for example, a mask of 3 or 0 always redraws.
        if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
            // The padding size depends on isNormalPosture and is applied on all sides of the icon.
            androidx.compose.ui.Modifier modifiers = DpModifiers.padding(androidx.compose.ui.Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131100302, 10, composer, 384));
            int i10 = R.drawable.location_direction;
            long baseColor = ComposeForwarders.getOnSurface((ColorScheme) ((Composer) composer).consume(ColorSchemeKt.getLocalColorScheme()));
            // The tint is derived from the theme color with a factor of 0.5 while loading and 1.0
            // otherwise.
            long tint = ComposeForwarders.copy(baseColor, this.isLoading ? 0.5f : 1.0f);
            // Tints in BlendMode.SrcIn; the filter builds the platform filter for the API level.
            ColorFilter colorFilter = ColorFilters.tint(tint);
            // Passes the drawable, the "My Location" content description, the padded modifier and
            // the tint filter; the trailing ints are Compose changed and default masks that tell
            // the callee which parameters to take from their defaults.
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(i10, "My Location", modifiers, null, null, null, null, null, null, null, null, 0.0f, colorFilter, 0, false, null, composer, 48, 0, 61432);
            return;
        }
        ((Composer) composer).skipToGroupEnd();
    }

    /**
     * The first flag is the posture flag and the second is the loading flag.
     */
    public MapLoadingOverlay(boolean z10, boolean z11) {
        this.isNormalPosture = z10;
        this.isLoading = z11;
    }
}
