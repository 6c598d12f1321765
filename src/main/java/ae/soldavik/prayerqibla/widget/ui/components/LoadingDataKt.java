package ae.soldavik.prayerqibla.widget.ui.components;

import util.p_2;

import g4.o_2;

import androidx.compose.runtime.Composer;
import h2.p0_2;

import app.loader.PreviewRefresh;

public abstract class LoadingDataKt {
    public static final void LoadingData(m_2 composer, int i) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-733203464);
        // With i == 0 the composer may skip an unchanged composition. Otherwise the loading
        // content is drawn on the theme background.
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            o_2 modifier = u9.a_2.o(g4.m_2.a);
            s4.i_2 backgroundColor = ((m4.a_2) composerImpl.consume(g4.h_2.e)).A;
            p7.c_2.d(r6.a_2.v0(modifier.c(new g4.c_2(backgroundColor)), 12, 20), 1, 1, LoadingLambdaHolder.INSTANCE.getLambda_1$prayer_productionRelease(), composerImpl, 3072, 0);
        }
        p0_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart hook keeps i, so a later recomposition can run LoadingData again.
            scope.d = new PreviewRefresh(i, 10);
        }
    }

    private static final p_2 LoadingData$lambda$0(int i, m_2 composer, int i2) {
        // ORs 1 into i before re-running; i2 is ignored.
        LoadingData(composer, h2.d_2.f0(i | 1));
        return p_2.a;
    }

    // Entry point used by the recompose lambda to restart LoadingData.
    public static p_2 restartLoadingData(int i, m_2 composer, int i2) {
        return LoadingData$lambda$0(i, composer, i2);
    }
}
