package ae.soldavik.settings.setting;

import app.prayer.config.PrayerCalculationModel;

public final class PrayerCalculationCollector implements F9.j_2 {

    final x0_2 viewModel;

    public PrayerCalculationCollector(x0_2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Untyped bridge; a value that is not a PrayerCalculationModel throws ClassCastException.
     */
    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        return emit((PrayerCalculationModel) value, continuation);
    }

    /**
     * Forwards each model to _prayerCalculationState and returns Unit whatever that emit returns.
     */
    public final Object emit(PrayerCalculationModel prayerCalculationModel, j9.c_2<? super f9.p_2> continuation) {
        ((F9.h0_2) this.viewModel._prayerCalculationState).emit(prayerCalculationModel, continuation);
        f9.p_2 unit = f9.p_2.a;
        k9.a_2 suspended = k9.a_2.COROUTINE_SUSPENDED;
        return unit;
    }
}
