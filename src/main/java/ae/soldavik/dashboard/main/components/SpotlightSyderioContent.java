/*
 * Draws the Syderio coach-mark card. invoke turns the captured layout direction, posture flag and
 * done callback into an arrow position, a width-limited padded modifier, two string resources and
 * a remembered click action, then hands them all to SpotlightCard. The action is an
 * ActionDispatcher of kind 0 around the callback, and it is rebuilt only when the composer sees a
 * new callback. The static onCoachMarkDone calls the callback with
 * RemainingTimeSpotLight.INSTANCE.
 */
package ae.soldavik.dashboard.main.components;

import androidx.compose.runtime.Composer;
/**
 * Coach-mark content for the Syderio spotlight step. The horizontal alignment
 * is mirrored for right-to-left layouts.
 */
public final class SpotlightSyderioContent implements kotlin.jvm.functions.Function2 {
    final androidx.compose.ui.unit.LayoutDirection $layoutDirection;
    final boolean $isNormalPosture;
    final kotlin.jvm.functions.Function1 $onCoachMarkDoneAction;

    public SpotlightSyderioContent(androidx.compose.ui.unit.LayoutDirection layoutDirection, boolean isNormalPosture, kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
        this.$layoutDirection = layoutDirection;
        this.$isNormalPosture = isNormalPosture;
        this.$onCoachMarkDoneAction = onCoachMarkDoneAction;
    }

    /**
     * Bridge for callers that only know Function2: the composer is cast and changed is unboxed
     * through Number, so a null or non-numeric second argument throws before anything is drawn;
     * the result is always Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Only when the low two bits of changed equal 2 and getSkipping() returns true does this
        // call skipToGroupEnd() and return without drawing.
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.ui.unit.LayoutDirection layoutDirection = this.$layoutDirection;
        kotlin.jvm.functions.Function1 onCoachMarkDoneAction = this.$onCoachMarkDoneAction;
        // With Rtl the arrow sits at 0.87 of the card width, otherwise at 0.13, so the two
        // positions mirror each other (1 - 0.13 = 0.87).
        com.pseudoankit.coachmark.shape.Arrow.Top alignment = new com.pseudoankit.coachmark.shape.Arrow.Top(layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl ? 0.87f : 0.13f);
        // This is passed to fillMaxWidth as a fraction: the card takes 0.8 of the available width
        // in normal posture and 0.6 otherwise.
        float centerPosition = this.$isNormalPosture ? 0.8f : 0.6f;
        androidx.compose.ui.Modifier cardModifier = ae.soldavik.design_system.util.DpModifiers.padding(
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, centerPosition), 0, 0.0f, 0.0f, 0.0f, 14);
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.spotlight_syderio_title, composer, 0);
        String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.spotlight_syderio_sub_title, composer, 0);
        Composer composerImpl = (Composer) composer;
        // This startReplaceGroup call is closed by endReplaceGroup below, so the action lookup must stay between the two.
        composerImpl.startReplaceGroup(-1736577167);
        boolean invalid = composerImpl.changed(this.$onCoachMarkDoneAction);
        Object it = composerImpl.rememberedValue();
        // Reuse the remembered action unless the callback changed.
        if (invalid || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 0 selects this step's dispatch; the callback captured here is the one the
            // remembered action keeps until changed reports a new one.
            it = new ActionDispatcher(0, onCoachMarkDoneAction);
            composerImpl.updateRememberedValue(it);
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) it;
        composerImpl.endReplaceGroup();
        spotlight.SpotlightCardKt.SpotlightCard(cardModifier, alignment, title, subtitle, action, composerImpl, 0);
    }

    /**
     * Reports the Syderio spotlight step as done.
     */
    public static kotlin.Unit onCoachMarkDone(kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
        return dispatchCoachMarkDone(onCoachMarkDoneAction);
    }

    /**
     * Calls the callback once, in the caller's flow, with RemainingTimeSpotLight.INSTANCE; any
     * exception it throws reaches the caller.
     */
    private static final kotlin.Unit dispatchCoachMarkDone(kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
        onCoachMarkDoneAction.invoke(spotlight.RemainingTimeSpotLight.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
