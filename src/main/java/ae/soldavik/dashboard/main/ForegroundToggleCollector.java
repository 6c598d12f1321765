package ae.soldavik.dashboard.main;

public final class ForegroundToggleCollector implements kotlinx.coroutines.flow.FlowCollector {
    final androidx.compose.runtime.MutableState isForegroundDelegate$delegate;
    final androidx.compose.runtime.MutableState toggleTimeDelegate$delegate;

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Bridge from the untyped emit; value must be an kotlin.Unit, or the cast throws
        // ClassCastException.
        return emit((kotlin.Unit) value, continuation);
    }

    /**
     * The emitted value is ignored. Each foreground emission flips the toggle, so two emissions
     * restore the starting value.
     */
    public final Object emit(kotlin.Unit value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Flips the toggle time only while the screen is in the foreground.
        if ((Boolean) isForegroundDelegate$delegate.getValue()) {
            androidx.compose.runtime.MutableState mutableState = toggleTimeDelegate$delegate;
            mutableState.setValue(!(Boolean) mutableState.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }

    public ForegroundToggleCollector(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.isForegroundDelegate$delegate = mutableState;
        this.toggleTimeDelegate$delegate = mutableState2;
    }
}
