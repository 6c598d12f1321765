package ae.soldavik.menu;

import ae.soldavik.dashboard.main.components.ActionDispatcher;

/**
 * Coach mark card that prompts account creation. Its done action reports d0.b_2 to
 * onCoachMarkDone.
 */
public final class CreateAccountContent implements kotlin.jvm.functions.Function2 {
    final n3.k_2 layoutDirection;
    final boolean isNormalPosture;
    final kotlin.jvm.functions.Function1 onCoachMarkDone;

    public CreateAccountContent(n3.k_2 layoutDirection, boolean isNormalPosture, kotlin.jvm.functions.Function1 onCoachMarkDone) {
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
        if ((i10 & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // RTL always gets 0.2. Otherwise the value is 0.9 in normal posture and 0.5 in any other.
        n1.b_2 padding = new n1.b_2(3, layoutDirection == n3.k_2.Rtl ? 0.2f : isNormalPosture ? 0.9f : 0.5f);
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c(t2.n_2.r, isNormalPosture ? 0.9f : 0.5f);
        String title = t6.f_2.Y(composer, R.StringResources.create_your_free_account);
        String subtitle = t6.f_2.Y(composer, R.StringResources.your_preferences_will_be_securely_saved_and_can_be_seamlessly_synced_across_all_your_devices);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(55665863);
        // The dispatcher is rebuilt only when onCoachMarkDone changed or the slot held h2.l_2.a,
        // so a stable callback reuses one instance.
        boolean changedCallback = composerImpl.changed(onCoachMarkDone);
        Object value = composerImpl.rememberedValue();
        if (changedCallback || value == h2.l_2.a) {
            value = new ActionDispatcher(4, onCoachMarkDone);
            composerImpl.updateRememberedValue(value);
        }
        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) value;
        composerImpl.endReplaceGroup();
        p7.c_2.i(modifier, padding, title, subtitle, onDone, composerImpl, 0);
    }

    /**
     * Public entry to the private lambda body, which always returns kotlin.Unit.INSTANCE.
     */
    public static kotlin.Unit notifyCoachMarkDone(kotlin.jvm.functions.Function1 onCoachMarkDone) {
        return invoke$lambda$1$lambda$0(onCoachMarkDone);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(kotlin.jvm.functions.Function1 onCoachMarkDone) {
        onCoachMarkDone.invoke(d0.b_2.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
