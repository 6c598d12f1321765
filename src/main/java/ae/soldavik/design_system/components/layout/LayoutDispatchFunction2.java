package ae.soldavik.design_system.components.layout;

import A2.Y_2;

import ae.soldavik.profile.login_registration.LoginRegistrationViewModel;
import ae.soldavik.profile.login_registration.LoginRegistrationKt;

import util.c_2;

import s9.e_2;

import t2.q_2;

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.ui.components.PrayerWidgetComponentsKt;

/**
 * Shared two-argument function; {@code kind} selects which call site {@link #invoke(Object, Object)} forwards to.
 */
public final class LayoutDispatchFunction2 implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final c_2 fifth;
    public final int firstInt;
    public final int secondInt;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // kind 0 and 1 pick the layout and widget entries. Any other value runs the login
            // screen, so an unknown kind never fails here.
            case 0:
                return WhiteRoundedShapeLayoutKt.whiteRoundedShapeLayoutUpdate((q_2) this.first, (Y_2) this.second, (N1.i_2) this.third, (t2.c_2) this.fourth, (s9.f_2) this.fifth, this.firstInt, this.secondInt, (h2.m_2) composer, (int) changed);
            case 1:
                return PrayerWidgetComponentsKt.MainWidgetContainerEntry((PrayerWidgetManager) this.first, (Q0.a_2) this.second, (n4.b_2) this.third, (n4.a_2) this.fourth, (s9.g_2) this.fifth, this.firstInt, this.secondInt, (h2.m_2) composer, (int) changed);
            default:
                return LoginRegistrationKt.invokeLoginRegistrationScreenRoot((LoginRegistrationViewModel) this.first, (s9.a_2) this.second, (s9.a_2) this.third, (s9.a_2) this.fourth, (s9.a_2) this.fifth, this.firstInt, this.secondInt, (h2.m_2) composer, (int) changed);
        }
    }
    /**
     * Arguments are stored untyped. They must match the casts in the branch chosen by kind, or
     * invoke throws ClassCastException.
     */
    public LayoutDispatchFunction2(Object first, Object second, Object third, Object fourth, c_2 fifth, int firstInt, int secondInt, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.kind = kind;
    }
}
