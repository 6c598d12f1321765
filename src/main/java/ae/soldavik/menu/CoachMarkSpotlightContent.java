/*
 * Builds the dashboard spotlight card as a composable lambda. It reads posture from
 * isNormalPostureState to set the card width and padding, loads the title and subtitle strings,
 * and passes SpotlightCard an Arrow.Bottom shape made with 0.5f. It also passes a remembered done
 * action, an ActionDispatcher of kind 5 wrapping onSpotlightDone, which is rebuilt only when that
 * callback changes. notifySpotlightDone gives static access to the same reporting step as the
 * private lambda.
 */
package ae.soldavik.menu;

import ae.soldavik.dashboard.main.components.ActionDispatcher;

/**
 * Spotlight coach mark for the dashboard. Its done action reports CreateAccountSpotLight to onSpotlightDone.
 */
public final class CoachMarkSpotlightContent implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function1 onSpotlightDone;
    /**
     * Read twice during composition, so a posture change recomposes this lambda and resizes the
     * card.
     */
    final androidx.compose.runtime.State isNormalPostureState;

    public CoachMarkSpotlightContent(kotlin.jvm.functions.Function1 onSpotlightDone, androidx.compose.runtime.State isNormalPostureState) {
        this.onSpotlightDone = onSpotlightDone;
        this.isNormalPostureState = isNormalPostureState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i10) {
        // A mask whose low two bits are 2, together with a composer that allows skipping, means
        // the previous output is kept and nothing is emitted.
        if ((i10 & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        com.pseudoankit.coachmark.shape.Arrow.Bottom padding = new com.pseudoankit.coachmark.shape.Arrow.Bottom(0.5f);
        // Normal posture fills the whole width and any other posture fills half; for example, a
        // state value of false gives fillMaxWidth(0.5f) and the non-normal padding dimension.
        androidx.compose.ui.Modifier modifier = ae.soldavik.design_system.util.DpModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, ((Boolean) isNormalPostureState.getValue()) ? 1.0f : 0.5f), ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(((Boolean) isNormalPostureState.getValue()), 2131100025, 40, composer, 384), 0.0f, 2);
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.spotlight_dashboard_title, composer, 0);
        String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.spotlight_dashboard_sub_title, composer, 0);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(1784749853);
        // changed() also records the callback in the slot table, so this call has to run on every
        // pass in the same order, even when the result is not needed.
        boolean changedCallback = composerImpl.changed(onSpotlightDone);
        Object value = composerImpl.rememberedValue();
        // Reuses the cached dispatcher unless onSpotlightDone changed or the slot held androidx.compose.runtime.Composer.Companion.getEmpty().
        if (changedCallback || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Wrapping the callback gives SpotlightCard a no-argument action, which is stored so
            // later passes reuse it.
            value = new ActionDispatcher(5, onSpotlightDone);
            composerImpl.updateRememberedValue(value);
        }
        // The cast requires ActionDispatcher to be a Function0; SpotlightCard receives it as the
        // card's done action.
        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) value;
        // Closes the group opened above on both paths, whether a new dispatcher was created or the
        // cached one was reused.
        composerImpl.endReplaceGroup();
        spotlight.SpotlightCardKt.SpotlightCard(modifier, padding, title, subtitle, onDone, composerImpl, 0);
    }

    /**
     * Public entry to the private lambda, which invokes the callback with spotlight.CreateAccountSpotLight.INSTANCE.
     */
    public static kotlin.Unit notifySpotlightDone(kotlin.jvm.functions.Function1 onSpotlightDone) {
        return invoke$lambda$1$lambda$0(onSpotlightDone);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(kotlin.jvm.functions.Function1 onSpotlightDone) {
        // The same singleton instance is passed on every call, so a receiver can compare the value
        // by identity.
        onSpotlightDone.invoke(spotlight.CreateAccountSpotLight.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
