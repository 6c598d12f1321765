package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.profile.registration.RegistrationScreenKt;
import ae.soldavik.profile.registration.RegistrationViewModel;
import ae.soldavik.settings.setting.SettingItemsKt;

import java.util.List;

/**
 * Restart body shared by three composables; {@code caseIndex} picks which one is recomposed.
 */
public final class SyderioPreferenceSwitchLambda implements s9.e_2 {

    /**
     * Set only by the constructors: 0 for the syderio pop-up, 1 for the registration root, 2 for
     * the switch item. invoke0 sends any other value to the default branch.
     */
    public final int caseIndex;

    public final Object first;

    public final f9.c_2 second;

    public final boolean flag;

    public final Object third;

    public final f9.c_2 fourth;

    public final int intArg;

    public final int intArg2;

    /**
     * caseIndex 1. The fields are shared slots, so their types are loose and invoke0 casts each
     * one back. Moving an argument to another field needs the matching change in its case.
     */
    public SyderioPreferenceSwitchLambda(RegistrationViewModel viewModel, s9.a_2 syderio, boolean z, s9.a_2 function0, s9.c_2 function1, int i, int i2) {
        caseIndex = 1;
        this.first = viewModel;
        this.second = syderio;
        this.flag = z;
        this.third = function0;
        this.fourth = function1;
        this.intArg = i;
        this.intArg2 = i2;
    }

    /**
     * caseIndex 0. str is stored in first, list in third and onDismissRequest in second.
     */
    public SyderioPreferenceSwitchLambda(boolean z, String str, List list, s9.a_2 onDismissRequest, s9.f_2 onUpdate, int i, int i2) {
        caseIndex = 0;
        this.flag = z;
        this.first = str;
        this.third = list;
        this.second = onDismissRequest;
        this.fourth = onUpdate;
        this.intArg = i;
        this.intArg2 = i2;
    }

    /**
     * caseIndex 2. The modifier is stored in third and function1 in second.
     */
    public SyderioPreferenceSwitchLambda(t2.q_2 modifier, String str, boolean z, s9.c_2 function1, s9.f_2 function3, int i, int i2) {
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
                h2.m_2 composer = (h2.m_2) obj;
                // The cast unboxes obj2, so it must be an Integer; null throws.
                int changed = (int) obj2;
                return SyderioComposablesKt.restartSyderioPopUp(this.flag, (String) this.first, (List) this.third, (s9.a_2) this.second, (s9.f_2) this.fourth, this.intArg, this.intArg2, composer, changed);
            }
            case 1: {
                h2.m_2 composer2 = (h2.m_2) obj;
                int changed2 = (int) obj2;
                return RegistrationScreenKt.invokeRegistrationScreenRoot((RegistrationViewModel) this.first, (s9.a_2) this.second, this.flag, (s9.a_2) this.third, (s9.c_2) this.fourth, this.intArg, this.intArg2, composer2, changed2);
            }
            default: {
                h2.m_2 composer3 = (h2.m_2) obj;
                int changed3 = (int) obj2;
                return SettingItemsKt.invokeSwitchItemUI((t2.q_2) this.third, (String) this.first, this.flag, (s9.c_2) this.second, (s9.f_2) this.fourth, this.intArg, this.intArg2, composer3, changed3);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke0(obj, obj2);
    }
}
