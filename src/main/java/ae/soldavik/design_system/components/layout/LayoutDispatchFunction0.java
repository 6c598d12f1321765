/*
 * Wraps one of three argument-free calls in a single Function0 type. The first constructor stores
 * a scope, a callback, an index and an H2.a_2 value with a caller-chosen kind; the second fixes
 * kind to 2 and stores an index with two State objects and a MutableLongState. invoke casts the
 * stored fields back according to kind.
 */
package ae.soldavik.design_system.components.layout;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import ae.soldavik.dashboard.main.DashboardPrayerPagerItem;

/**
 * Shared no-argument function; {@code kind} selects which call site {@link #invoke()} forwards to.
 */
public final class LayoutDispatchFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;

    public LayoutDispatchFunction0(CoroutineScope first, Function1 second, int index, H2.a_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    public LayoutDispatchFunction0(int index, State first, State second, MutableLongState third) {
        kind = 2;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 forward to launchIncrement and launchDecrement; every other value,
        // including 2, goes to calculatePagerProgress, so objects from the first constructor must
        // use kind 0 or 1.
        switch (kind) {
            case 0:
                return PlusMinusComponentKt.launchIncrement((CoroutineScope) this.first, (Function1) this.second, this.index, (H2.a_2) this.third);
            case 1:
                return PlusMinusComponentKt.launchDecrement((CoroutineScope) this.first, (Function1) this.second, this.index, (H2.a_2) this.third);
            default:
                return DashboardPrayerPagerItem.calculatePagerProgress(index,(State) first, (State) second, (MutableLongState) third);
        }
    }
}
