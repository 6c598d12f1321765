/*
 * Flow collector bound to one SyderioSettingsViewModel. Each list it collects is emitted into the
 * view model's _syderioPreference, which is cast to MutableStateFlow, so a list equal to the
 * current value does not notify that flow's collectors.
 */
package ae.soldavik.onboarding.syderio;

import kotlinx.coroutines.flow.MutableStateFlow;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class SyderioPreferenceCollector implements FlowCollector {
    /**
     * Set once in the constructor, and it is the only target that collected lists reach.
     */
    final SyderioSettingsViewModel this$0;

    public SyderioPreferenceCollector(SyderioSettingsViewModel syderioSettingsViewModel) {
        this.this$0 = syderioSettingsViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Untyped FlowCollector entry point that casts the value to List and delegates to the
        // typed overload, so a value that is not a List throws ClassCastException.
        return emit((List) value, continuation);
    }

    // Forwards each collected list into the view model's preference flow.
    public final Object emit(List<SyderioPreference> list, Continuation<? super Unit> continuation) {
        ((MutableStateFlow) this.this$0._syderioPreference).emit(list, continuation);
        // Unit tells the upstream flow that this value has been handled.
        Unit returnVar = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return returnVar;
    }
}
