/*
 * Stateless three-argument callback that casts its arguments to SyderioType, Integer and
 * SyderioPreference, hands them to SyderioScreenContent.ignorePreferenceChange and returns Unit.
 */
package ae.soldavik.onboarding.syderio;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;
import syderio.SyderioType;

import kotlin.jvm.functions.Function3;

public final class SyderioDeviceLambda implements Function3 {


    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        SyderioScreenContent.ignorePreferenceChange((SyderioType) arg0, (Integer) arg1, (SyderioPreference) arg2);
        return kotlin.Unit.INSTANCE;
    }
}
