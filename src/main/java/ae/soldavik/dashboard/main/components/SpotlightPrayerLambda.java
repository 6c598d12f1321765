/*
 * Renders the prayer spotlight card and wires what happens when it completes. invoke builds a
 * width modifier, a bottom arrow and two string resources, then remembers an ActionDispatcher of
 * kind 2 around onCoachMarkDoneAction. When that dispatcher is invoked, it calls back into
 * onCoachMarkDone here, which feeds DashBoardMenuSpotLight.INSTANCE to the stored action. The
 * dispatcher is held in the composition and is rebuilt only when the action instance changes.
 */
package ae.soldavik.dashboard.main.components;

import spotlight.DashBoardMenuSpotLight;

import com.pseudoankit.coachmark.shape.Arrow;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import spotlight.SpotlightCardKt;

public final class SpotlightPrayerLambda implements kotlin.jvm.functions.Function2 {
    final boolean isNormalPosture;
    final kotlin.jvm.functions.Function1 onCoachMarkDoneAction;

    public SpotlightPrayerLambda(boolean isNormalPosture, kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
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
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Example: the normal posture takes 0.75 of the available width; any other posture takes
        // 0.5.
        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, this.isNormalPosture ? 0.75f : 0.5f);
        // A new Arrow.Bottom with 0.5f is created on each run that is not skipped.
        Arrow.Bottom spacing = new Arrow.Bottom(0.5f);
        String stringResource = StringResources_androidKt.stringResource(R.string.spotlight_prayer_title, composer, 0);
        String stringResource2 = StringResources_androidKt.stringResource(
                R.string.spotlight_prayer_sub_title, composer, 0);
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(164671151);
        // changed() is called inside this group on every run, so the composer compares the action
        // with the one it recorded last time.
        boolean changed = composerImpl.changed(this.onCoachMarkDoneAction);
        kotlin.jvm.functions.Function1 oneArgFunction = this.onCoachMarkDoneAction;
        // Reuse the remembered callback unless the action changed.
        Object rememberedValue = composerImpl.rememberedValue();
        // The callback is also built when nothing is stored yet (Composer.Empty), as on first
        // composition. Kind 2 makes ActionDispatcher route to onCoachMarkDone below.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionDispatcher(2, oneArgFunction);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        SpotlightCardKt.SpotlightCard(modifier, spacing, stringResource, stringResource2, function0, composerImpl, 0);
    }

    /**
     * Public entry used by ActionDispatcher for kind 2; it only delegates to the private helper.
     */
    public static Unit onCoachMarkDone(kotlin.jvm.functions.Function1 oneArgFunction) {
        return onCoachMarkDoneInternal(oneArgFunction);
    }

    private static final Unit onCoachMarkDoneInternal(kotlin.jvm.functions.Function1 oneArgFunction) {
        // The action is always invoked with DashBoardMenuSpotLight.INSTANCE. Its return value is
        // ignored and Unit is returned.
        oneArgFunction.invoke(DashBoardMenuSpotLight.INSTANCE);
        return Unit.INSTANCE;
    }
}
