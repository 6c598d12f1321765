/*
 * Registers a TimeTickReceiver inside a Compose DisposableEffect, with caseIndex choosing the
 * dashboard version or the location-list version of the registration helper. Both versions receive
 * the same context, receiver and effect scope. The helper's return value is handed back as the
 * effect's result.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.common.broadcast.TimeTickReceiver;
import ae.soldavik.mylocation.list.MyLocationScreenKt;

import android.content.Context;

public final class TimeTickLambda implements kotlin.jvm.functions.Function1 {

    public final int caseIndex;

    public final Context context;

    public final TimeTickReceiver receiver;

    /**
     * caseIndex 0 registers the receiver for the dashboard, and any other value registers it for
     * the location list screen. invoke's argument must be castable to androidx.compose.runtime.DisposableEffectScope.
     */
    public TimeTickLambda(Context context, TimeTickReceiver timeTickReceiver, int i) {
        this.caseIndex = i;
        // The context and receiver are captured once, so every invoke registers the same receiver
        // object with the same context.
        this.context = context;
        this.receiver = timeTickReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                TimeTickReceiver receiver = this.receiver;
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                return DashboardScreenKt.registerTimeTickReceiver(this.context, receiver, effectScope);
            }
            default: {
                TimeTickReceiver receiver = this.receiver;
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                return MyLocationScreenKt.registerTimeTickReceiver(this.context, receiver, effectScope);
            }
        }
    }
}
