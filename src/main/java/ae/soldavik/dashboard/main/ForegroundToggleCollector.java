package ae.soldavik.dashboard.main;

public final class ForegroundToggleCollector implements F9.j_2 {
    final h2.a0_2 isForegroundDelegate$delegate;
    final h2.a0_2 toggleTimeDelegate$delegate;

    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        // Bridge from the untyped emit; value must be an f9.p_2, or the cast throws
        // ClassCastException.
        return emit((f9.p_2) value, continuation);
    }

    /**
     * The emitted value is ignored. Each foreground emission flips the toggle, so two emissions
     * restore the starting value.
     */
    public final Object emit(f9.p_2 value, j9.c_2<? super f9.p_2> continuation) {
        // Flips the toggle time only while the screen is in the foreground.
        if (DashboardScreenKt.isScreenForeground(isForegroundDelegate$delegate)) {
            h2.a0_2 mutableState = toggleTimeDelegate$delegate;
            DashboardScreenKt.setToggleTime(mutableState, !DashboardScreenKt.getToggleTime(mutableState));
        }
        return f9.p_2.a;
    }

    public ForegroundToggleCollector(h2.a0_2 mutableState, h2.a0_2 mutableState2) {
        this.isForegroundDelegate$delegate = mutableState;
        this.toggleTimeDelegate$delegate = mutableState2;
    }
}
