package ae.soldavik.dashboard.main.components;

import events.PreviewSingletons;

import dimens.Spacing;

import runtime.Companion;
import runtime.Composer;
import runtime.ComposerImpl;

import shared.CollectionUtils;

import ui.DefaultModifier;
import ui.Modifier;

import util.Unit;

import spotlight.ColorResolverKt;

/**
 * Draws the prayer spotlight card and hands it a callback that reports coach-mark completion
 * through onCoachMarkDoneAction.
 */
public final class SpotlightPrayerLambda implements functions.TwoArgFunction {
    final boolean isNormalPosture;
    final functions.OneArgFunction onCoachMarkDoneAction;

    public SpotlightPrayerLambda(boolean isNormalPosture, functions.OneArgFunction onCoachMarkDoneAction) {
        this.isNormalPosture = isNormalPosture;
        this.onCoachMarkDoneAction = onCoachMarkDoneAction;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The fraction given to the modifier is 0.75 in normal posture and 0.5 otherwise.
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(DefaultModifier.INSTANCE, this.isNormalPosture ? 0.75f : 0.5f);
        Spacing spacing = new Spacing(7, 0.0f);
        String stringResource = CollectionUtils.stringResource(composer, R.string.spotlight_prayer_title);
        String stringResource2 = CollectionUtils.stringResource(
                composer, R.string.spotlight_prayer_sub_title);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(164671151);
        boolean changed = composerImpl.changed(this.onCoachMarkDoneAction);
        functions.OneArgFunction oneArgFunction = this.onCoachMarkDoneAction;
        // Reuse the remembered callback unless the action changed.
        Object rememberedValue = composerImpl.K();
        // The callback is also built when nothing is stored yet (Companion.Empty), as on first
        // composition. Kind 2 makes ActionDispatcher route to onCoachMarkDone below.
        if (changed || rememberedValue == Companion.Empty) {
            rememberedValue = new ActionDispatcher(2, oneArgFunction);
            composerImpl.f0(rememberedValue);
        }
        functions.Function0 function0 = (functions.Function0) rememberedValue;
        composerImpl.r(false);
        ColorResolverKt.SpotlightCard(modifier, spacing, stringResource, stringResource2, function0, composerImpl, 0);
    }

    /**
     * Entry point that ActionDispatcher calls for kind 2.
     */
    public static Unit onCoachMarkDone(functions.OneArgFunction oneArgFunction) {
        return onCoachMarkDoneInternal(oneArgFunction);
    }

    private static final Unit onCoachMarkDoneInternal(functions.OneArgFunction oneArgFunction) {
        // The action is always invoked with PreviewSingletons.INSTANCE. Its return value is
        // ignored and Unit is returned.
        oneArgFunction.invoke(PreviewSingletons.INSTANCE);
        return Unit.INSTANCE;
    }
}
