package ae.soldavik.dashboard.main;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 scrolls the pager backward and any other kind scrolls it forward, both launched in the
 * captured coroutine scope.
 */
public final class QiblaDataLoader implements Function0 {
    public final int kind;
    public final C9.A_2 coroutineScope;
    public final Q1.G_2 pagerState;

    public QiblaDataLoader(C9.A_2 coroutineScope, Q1.G_2 pagerState, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DashboardPrayerPagerItem.launchPagerScrollBackward(coroutineScope, pagerState);
            default:
                return DashboardPrayerPagerItem.launchPagerScrollForward(coroutineScope, pagerState);
        }
    }
}
