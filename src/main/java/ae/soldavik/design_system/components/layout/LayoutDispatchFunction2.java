/*
 * Packs seven captured values and a kind into one Function2 that is called with a Composer and a
 * change mask. invoke forwards the stored values plus those two arguments to one of three
 * composable entry points chosen by kind. The fields are stored untyped, so each kind expects its
 * own field types, and only the casts in invoke check them, at call time.
 */
package ae.soldavik.design_system.components.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ae.soldavik.profile.login_registration.LoginRegistrationViewModel;
import ae.soldavik.profile.login_registration.LoginRegistrationKt;

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.ui.components.PrayerWidgetComponentsKt;

/**
 * Shared two-argument function; {@code kind} selects which call site {@link #invoke(Object, Object)} forwards to.
 */
public final class LayoutDispatchFunction2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final int firstInt;
    public final int secondInt;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 feeds the white rounded layout, 1 the widget container, and any other value the
        // login and registration screen root; a kind that does not match the stored objects makes
        // a cast throw ClassCastException.
        switch (kind) {
            case 0:
                // changed arrives boxed as Object and the int cast unboxes it, so it must be an
                // Integer.
                return WhiteRoundedShapeLayoutKt.whiteRoundedShapeLayoutUpdate((Modifier) this.first, (Shape) this.second, (N1.i_2) this.third, (Alignment.Horizontal) this.fourth, (Function3) this.fifth, this.firstInt, this.secondInt, (Composer) composer, (int) changed);
            case 1:
                return PrayerWidgetComponentsKt.MainWidgetContainerEntry((PrayerWidgetManager) this.first, (Q0.a_2) this.second, (n4.b_2) this.third, (n4.a_2) this.fourth, (Function4) this.fifth, this.firstInt, this.secondInt, (Composer) composer, (int) changed);
            default:
                return LoginRegistrationKt.invokeLoginRegistrationScreenRoot((LoginRegistrationViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.firstInt, this.secondInt, (Composer) composer, (int) changed);
        }
    }
    /**
     * Fields are kept in the order invoke passes them on; kind comes last and picks the target.
     */
    public LayoutDispatchFunction2(Object first, Object second, Object third, Object fourth, Function fifth, int firstInt, int secondInt, int kind) {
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
