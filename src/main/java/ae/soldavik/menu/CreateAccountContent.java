/*
 * Renders the create-account coach mark as a composable lambda. It picks an arrow position from
 * layout direction and posture, sets the card width by posture, loads the title and subtitle
 * strings, and hands SpotlightCard a remembered done action that wraps onCoachMarkDone. Its
 * structure matches CoachMarkSpotlightContent, except that posture arrives as a plain boolean
 * rather than a State, the dispatcher uses kind 4, and the replace group has its own key.
 * notifyCoachMarkDone exposes the reporting step statically.
 */
package ae.soldavik.menu;

import ae.soldavik.dashboard.main.components.ActionDispatcher;

/**
 * Coach mark card that prompts account creation. Its done action reports SpotLightCompleted to
 * onCoachMarkDone.
 */
public final class CreateAccountContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only compared against Rtl; any other direction falls through to the posture rule.
     */
    final androidx.compose.ui.unit.LayoutDirection layoutDirection;
    final boolean isNormalPosture;
    final kotlin.jvm.functions.Function1 onCoachMarkDone;

    public CreateAccountContent(androidx.compose.ui.unit.LayoutDirection layoutDirection, boolean isNormalPosture, kotlin.jvm.functions.Function1 onCoachMarkDone) {
        this.layoutDirection = layoutDirection;
        this.isNormalPosture = isNormalPosture;
        this.onCoachMarkDone = onCoachMarkDone;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i10) {
        // A mask with low bits equal to 2 and a composer that allows skipping keeps the previous
        // output and emits nothing.
        if ((i10 & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Right-to-left always gives 0.2f, whatever the posture; otherwise normal posture gives
        // 0.9f and any other posture 0.5f. For example, Ltr with isNormalPosture false yields
        // Arrow.Bottom(0.5f).
        com.pseudoankit.coachmark.shape.Arrow.Bottom padding = new com.pseudoankit.coachmark.shape.Arrow.Bottom(layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl ? 0.2f : isNormalPosture ? 0.9f : 0.5f);
        // Normal posture takes 90 percent of the width and any other posture half, with no extra
        // padding added.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, isNormalPosture ? 0.9f : 0.5f);
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.create_your_free_account, composer, 0);
        String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.your_preferences_will_be_securely_saved_and_can_be_seamlessly_synced_across_all_your_devices, composer, 0);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(55665863);
        // The dispatcher is rebuilt only when onCoachMarkDone changed or the slot held androidx.compose.runtime.Composer.Companion.getEmpty(),
        // so a stable callback reuses one instance.
        boolean changedCallback = composerImpl.changed(onCoachMarkDone);
        Object value = composerImpl.rememberedValue();
        if (changedCallback || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 4 distinguishes this dispatcher from the kind 5 used by the dashboard
            // spotlight.
            value = new ActionDispatcher(4, onCoachMarkDone);
            composerImpl.updateRememberedValue(value);
        }
        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) value;
        // Pairs with the start call above on both the rebuild path and the reuse path.
        composerImpl.endReplaceGroup();
        spotlight.SpotlightCardKt.SpotlightCard(modifier, padding, title, subtitle, onDone, composerImpl, 0);
    }

    /**
     * Public entry to the private lambda body, which always returns kotlin.Unit.INSTANCE.
     */
    public static kotlin.Unit notifyCoachMarkDone(kotlin.jvm.functions.Function1 onCoachMarkDone) {
        return invoke$lambda$1$lambda$0(onCoachMarkDone);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(kotlin.jvm.functions.Function1 onCoachMarkDone) {
        // The same singleton is passed on every call, so receivers can match it by identity.
        onCoachMarkDone.invoke(spotlight.SpotLightCompleted.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
