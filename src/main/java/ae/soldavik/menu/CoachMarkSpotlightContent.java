package ae.soldavik.menu;

import ae.soldavik.dashboard.main.components.ActionDispatcher;

/**
 * Spotlight coach mark for the dashboard. Its done action reports d0.c_2 to onSpotlightDone.
 */
public final class CoachMarkSpotlightContent implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function1 onSpotlightDone;
    final h2.W0_2 isNormalPostureState;

    public CoachMarkSpotlightContent(kotlin.jvm.functions.Function1 onSpotlightDone, h2.W0_2 isNormalPostureState) {
        this.onSpotlightDone = onSpotlightDone;
        this.isNormalPostureState = isNormalPostureState;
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
        n1.b_2 padding = new n1.b_2(7, 0.0f);
        // Full width in normal posture and half otherwise. The posture state is read twice, once
        // for width and once for the dimension.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(t2.n_2.r, BottomBarKt.CustomBottomBar$lambda$2(isNormalPostureState) ? 1.0f : 0.5f), ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(BottomBarKt.CustomBottomBar$lambda$2(isNormalPostureState), 2131100025, 40, composer, 384), 0.0f, 2);
        String title = t6.f_2.Y(composer, R.StringResources.spotlight_dashboard_title);
        String subtitle = t6.f_2.Y(composer, R.StringResources.spotlight_dashboard_sub_title);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(1784749853);
        boolean changedCallback = composerImpl.changed(onSpotlightDone);
        Object value = composerImpl.rememberedValue();
        // Reuses the cached dispatcher unless onSpotlightDone changed or the slot held h2.l_2.a.
        if (changedCallback || value == h2.l_2.a) {
            value = new ActionDispatcher(5, onSpotlightDone);
            composerImpl.updateRememberedValue(value);
        }
        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) value;
        composerImpl.endReplaceGroup();
        p7.c_2.i(modifier, padding, title, subtitle, onDone, composerImpl, 0);
    }

    /**
     * Public entry to the private lambda, which invokes the callback with d0.c_2.INSTANCE.
     */
    public static kotlin.Unit notifySpotlightDone(kotlin.jvm.functions.Function1 onSpotlightDone) {
        return invoke$lambda$1$lambda$0(onSpotlightDone);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(kotlin.jvm.functions.Function1 onSpotlightDone) {
        onSpotlightDone.invoke(d0.c_2.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
