/*
 * Serves as the Compose restart body for three composables, each constructor capturing one call's
 * arguments into shared, loosely typed fields. When invoked with a composer and change flags,
 * invoke0 casts the fields back to the types that constructor stored and calls the matching
 * restart helper with the same arguments plus the new composer and flags. The fields first,
 * second, third and fourth have no fixed meaning; what they hold depends on which constructor ran.
 */
package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.profile.registration.RegistrationScreenKt;
import ae.soldavik.profile.registration.RegistrationViewModel;
import ae.soldavik.settings.setting.SettingItemsKt;

import java.util.List;

/**
 * Restart body shared by three composables; {@code caseIndex} picks which one is recomposed.
 */
public final class SyderioPreferenceSwitchLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Set only by the constructors: 0 for the syderio pop-up, 1 for the registration root, 2 for
     * the switch item. invoke0 sends any other value to the default branch.
     */
    public final int caseIndex;

    /**
     * Holds a String in the pop-up and switch-item constructors, and the RegistrationViewModel in
     * the registration constructor.
     */
    public final Object first;

    /**
     * Typed as kotlin.Function so it can hold a Function0 or a Function1, depending on the
     * constructor.
     */
    public final kotlin.Function second;

    public final boolean flag;

    /**
     * Holds a Function0, a List or a Modifier, in the registration, pop-up and switch-item
     * constructors respectively.
     */
    public final Object third;

    /**
     * Holds a Function1 for registration and a Function3 for the other two constructors.
     */
    public final kotlin.Function fourth;

    /**
     * intArg and intArg2 are forwarded unchanged to the restart helper in all three branches.
     */
    public final int intArg;

    public final int intArg2;

    public SyderioPreferenceSwitchLambda(RegistrationViewModel viewModel, kotlin.jvm.functions.Function0 syderio, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        caseIndex = 1;
        this.first = viewModel;
        this.second = syderio;
        this.flag = z;
        this.third = function0;
        this.fourth = function1;
        this.intArg = i;
        this.intArg2 = i2;
    }

    public SyderioPreferenceSwitchLambda(boolean z, String str, List list, kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function3 onUpdate, int i, int i2) {
        caseIndex = 0;
        this.flag = z;
        this.first = str;
        // The list goes into third and onDismissRequest into second, not in argument order. Case 0
        // reads them back from those same fields.
        this.third = list;
        this.second = onDismissRequest;
        this.fourth = onUpdate;
        this.intArg = i;
        this.intArg2 = i2;
    }

    public SyderioPreferenceSwitchLambda(androidx.compose.ui.Modifier modifier, String str, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        caseIndex = 2;
        this.third = modifier;
        this.first = str;
        this.flag = z;
        this.second = function1;
        this.fourth = function3;
        this.intArg = i;
        this.intArg2 = i2;
    }

    private final Object invoke0(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is unboxed through Integer, so in each branch it must be a non-null
                // Integer.
                int changed = (int) obj2;
                return SyderioComposablesKt.restartSyderioPopUp(this.flag, (String) this.first, (List) this.third, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function3) this.fourth, this.intArg, this.intArg2, composer, changed);
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (int) obj2;
                return RegistrationScreenKt.invokeRegistrationScreenRoot((RegistrationViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, this.flag, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function1) this.fourth, this.intArg, this.intArg2, composer2, changed2);
            }
            // Only the switch-item constructor sets caseIndex to 2, so the casts here match that
            // constructor's field layout.
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (int) obj2;
                return SettingItemsKt.invokeSwitchItemUI((androidx.compose.ui.Modifier) this.third, (String) this.first, this.flag, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function3) this.fourth, this.intArg, this.intArg2, composer3, changed3);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke0(obj, obj2);
    }
}
