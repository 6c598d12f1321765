/*
 * Composable content that shows the localized search string as medium body text; the generic
 * invoke unboxes the change flags and delegates to the typed invoke.
 */
package app.search;

import ae.soldavik.design_system.components.text.BodyTextKt;

import functions.TwoArgFunction;

import resources.CollectionUtils;

import runtime.Composer;
import runtime.ComposerImpl;

import util.Unit;

public final class SearchTextPreview implements TwoArgFunction {
    public static final SearchTextPreview INSTANCE = new SearchTextPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // As with the icon content, nothing is emitted when the low two bits of i equal 2 and the
        // composer is skipping.
        if ((i & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            BodyTextKt.MediumBodyText_8RAFikU(null, CollectionUtils.stringResource(composer, R.string.search), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, 0.4f, 0, composer, 0, 12582912, 393213);
        }
    }
}
