package ae.soldavik.dashboard.main.components;

import androidx.compose.runtime.Composer;
/** @see SpotlightSyderioContent */
public final class SpotlightTimerContent implements kotlin.jvm.functions.Function2 {
    final boolean $isNormalPosture;
    final kotlin.jvm.functions.Function1 $onCoachMarkDoneAction;

    public SpotlightTimerContent(boolean isNormalPosture, kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
        this.$isNormalPosture = isNormalPosture;
        this.$onCoachMarkDoneAction = onCoachMarkDoneAction;
    }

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
        boolean centerPosition = this.$isNormalPosture;
        // Normal posture uses 0.75, otherwise 0.5. No padding wraps this modifier, unlike the
        // Syderio card.
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, centerPosition ? 0.75f : 0.5f);
        // The arrow stays at its default middle position and does not follow layout direction,
        // so this class takes none.
        com.pseudoankit.coachmark.shape.Arrow.Top alignment = new com.pseudoankit.coachmark.shape.Arrow.Top(0.5f);
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.spotlight_timer_title, composer, 0);
        String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.spotlight_timer_sub_title, composer, 0);
        Composer composerImpl = (Composer) composer;
        // This startReplaceGroup call is closed by endReplaceGroup below; keep the action lookup between them.
        composerImpl.startReplaceGroup(1589114780);
        boolean invalid = composerImpl.changed(this.$onCoachMarkDoneAction);
        kotlin.jvm.functions.Function1 onCoachMarkDoneAction = this.$onCoachMarkDoneAction;
        Object it = composerImpl.rememberedValue();
        // Reuse the remembered action unless the callback changed.
        if (invalid || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 1 is this step's dispatcher, distinct from the Syderio step's kind 0.
            it = new ActionDispatcher(1, onCoachMarkDoneAction);
            composerImpl.updateRememberedValue(it);
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) it;
        composerImpl.endReplaceGroup();
        spotlight.SpotlightCardKt.SpotlightCard(cardModifier, alignment, title, subtitle, action, composerImpl, 0);
    }

    /**
     * Reports the timer spotlight step as done.
     */
    public static kotlin.Unit onCoachMarkDone(kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
        return dispatchTimerDone(onCoachMarkDoneAction);
    }

    private static final kotlin.Unit dispatchTimerDone(kotlin.jvm.functions.Function1 onCoachMarkDoneAction) {
        // Passes PrayerTimingsSpotLight; the Syderio step passes RemainingTimeSpotLight instead.
        onCoachMarkDoneAction.invoke(spotlight.PrayerTimingsSpotLight.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
