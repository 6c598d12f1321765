package ae.soldavik.design_system.components.layout;

import H9.e_2;

import ae.soldavik.dashboard.main.DashboardPrayerPagerItem;

import h2.W0_2;
import h2.Y_2;

import s9.c_2;

/**
 * Shared no-argument function; {@code kind} selects which call site {@link #invoke()} forwards to.
 */
public final class LayoutDispatchFunction0 implements s9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;

    /**
     * kind 0 forwards to launchIncrement and 1 to launchDecrement. Any other value falls to the
     * pager progress branch.
     */
    public LayoutDispatchFunction0(e_2 first, c_2 second, int index, H2.a_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    /**
     * Sets kind to 2, so invoke always calls calculatePagerProgress with these arguments.
     */
    public LayoutDispatchFunction0(int index, W0_2 first, W0_2 second, Y_2 third) {
        kind = 2;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The casts assume each constructor stored the types its branch expects.
        switch (kind) {
            case 0:
                return PlusMinusComponentKt.launchIncrement((e_2) this.first, (c_2) this.second, this.index, (H2.a_2) this.third);
            case 1:
                return PlusMinusComponentKt.launchDecrement((e_2) this.first, (c_2) this.second, this.index, (H2.a_2) this.third);
            default:
                return DashboardPrayerPagerItem.calculatePagerProgress(index,(W0_2) first, (W0_2) second, (Y_2) third);
        }
    }
}
