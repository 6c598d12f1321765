/*
 * Collects lists of adhan preferences from a flow and republishes each one into the owning view
 * model's _adhanPreference flow. The generic emit casts its Object argument and delegates to the
 * typed overload. That overload substitutes an empty list for null, forwards the list and then
 * returns Unit.
 */
package ae.soldavik.dialog.adhan;

import ae.soldavik.ui_model.user.device_preference.AdhanPreference;

import collections.CollectionConstants;

import kotlin.coroutines.Continuation;

import flow.MutableAdhanPreferenceFlow;
import flow.MutableAdhanPreferenceFlowImpl;
import app.debounce.ValueCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.List;

public final class AdhanPreferenceCollector implements ValueCollector {
    final AdhanViewModel this$0;

    public AdhanPreferenceCollector(AdhanViewModel $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public Object emit(Object obj, Continuation $completion) {
        return emit((List) obj, $completion);
    }

    public final Object emit(List<AdhanPreference> list, Continuation<? super Unit> $completion) {
        MutableAdhanPreferenceFlow mutableAdhanPreferenceFlow = this.this$0._adhanPreference;
        // A null emission becomes an empty list, so this collector never forwards null.
        List adhanPreferences = list == null ? CollectionConstants.EMPTY_LIST : list;
        ((MutableAdhanPreferenceFlowImpl) mutableAdhanPreferenceFlow).emit(adhanPreferences, $completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
