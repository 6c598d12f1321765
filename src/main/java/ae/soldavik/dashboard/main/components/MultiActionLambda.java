/*
 * Wraps three composables behind one Function2, picked by kind. The first constructor takes kind
 * from its caller and stores an ItemScope and a Serializable, feeding dateSection for kind 0 or
 * pairSection for kind 1. The second constructor sets kind 2 and stores two Function0 callbacks
 * for PrayerTonesKt.recomposePlayAudioButton. first and second are untyped, so each branch casts
 * them back.
 */
package ae.soldavik.dashboard.main.components;

import scope.ItemScope;

import ae.soldavik.dialog.prayer_tones.PrayerTonesKt;

import androidx.compose.runtime.Composer;

import java.io.Serializable;

public final class MultiActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int count;

    /**
     * kind must be 0 or 1 here. Any other value reaches the branch that casts first to Function0
     * and fails. second must be a Boolean for kind 0 and a kotlin.Pair for kind 1.
     */
    public MultiActionLambda(ItemScope itemScope, boolean flag, Serializable serializable, int count, int kind) {
        this.kind = kind;
        this.first = itemScope;
        this.flag = flag;
        this.second = serializable;
        this.count = count;
    }

    /**
     * Here first holds onCheckedChange and second holds onClick, in that order, matching the
     * argument order the kind 2 branch passes on.
     */
    public MultiActionLambda(boolean enabled, kotlin.jvm.functions.Function0 onCheckedChange, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.kind = 2;
        this.flag = enabled;
        this.first = onCheckedChange;
        this.second = onClick;
        this.count = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        if (kind == 0) {
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            return DashboardComponentsKt.dateSection(
                ((ItemScope) this.first), this.flag, ((Boolean) this.second), this.count, composer, intValue
            );
        } else if (kind == 1) {
            Composer composer2 = (Composer) p1;
            int intValue2 = (Integer) p2;
            return DashboardComponentsKt.pairSection(
                ((ItemScope) this.first), this.flag, ((kotlin.Pair) this.second), this.count, composer2, intValue2
            );
        }
        // In this branch count carries the flags from the second constructor and is passed after
        // the two callbacks.
        Composer composer3 = (Composer) p1;
        int intValue3 = (Integer) p2;
        return PrayerTonesKt.recomposePlayAudioButton(
                this.flag, ((kotlin.jvm.functions.Function0) this.first), ((kotlin.jvm.functions.Function0) this.second), this.count, composer3, intValue3
        );
    }
}
