/*
 * Composable content that draws a filled search icon tinted with the current color scheme's
 * content color at alpha 0.4. The vector is built once into a static cache field and reused on
 * later compositions; the generic two-argument invoke unboxes the change flags and delegates to
 * the typed invoke.
 */
package app.search;

import app.ui.ColorScheme;
import app.ui.ColorSchemeFactory;
import app.ui.IconKt;

import functions.TwoArgFunction;

import graphics.ColorDefaults;
import graphics.SolidBrush;

import icons.IconCache;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

import util.Unit;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

public final class SearchIconContent implements TwoArgFunction {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer is skipping, nothing is emitted; for
        // example i = 2 gives 2 & 3 = 2 and may skip, while i = 0 always composes.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The search icon vector is built on first use and cached afterwards.
        ImageVector searchIcon = IconCache.searchIcon;
        if (searchIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search");
            int fillType = VectorDefaults.defaultFillType;
            SolidBrush brush = new SolidBrush(ColorDefaults.BLACK);
            PathBuilder path = new PathBuilder(0, false);
            // First subpath: an outer ring of radius 6.5 around (9.5, 9.5), running from (16, 9.5)
            // through (9.5, 3), (3, 9.5) and (9.5, 16), with a handle extending to the lower
            // right.
            path.moveTo(15.5F, 14.0F);
            path.horizontalLineToRelative(-0.79F);
            path.lineToRelative(-0.28F, -0.27F);
            path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
            path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
            path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            path.lineToRelative(0.27F, 0.28F);
            path.verticalLineToRelative(0.79F);
            path.lineToRelative(5.0F, 4.99F);
            path.lineTo(20.49F, 19.0F);
            path.lineToRelative(-4.99F, -5.0F);
            path.close();
            // Second subpath: a circle of radius 4.5 around the same centre, traced from (9.5, 14)
            // through (5, 9.5), (9.5, 5) and (14, 9.5).
            path.moveTo(9.5F, 14.0F);
            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, brush);
            searchIcon = builder.build();
            IconCache.searchIcon = searchIcon;
        }
        CompositionLocal localColorScheme = ColorSchemeFactory.localColorScheme;
        // The color scheme is read on every composition while the vector comes from the cache, so
        // the tint can differ between calls without rebuilding the path.
        IconKt.Icon(searchIcon, "Search Icon", null, ColorDefaults.copyWithAlpha(0.4f, ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).contentColor), composer, 48, 4);
    }
}
