/*
 * Pager navigation callback that launches a scroll of the captured PagerState in the captured
 * coroutine scope. Kind 0 scrolls backward and every other kind forward, and both return Unit.
 */
package ae.soldavik.dashboard.main;

import kotlin.jvm.functions.Function0;

public final class QiblaDataLoader implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    public QiblaDataLoader(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState pagerState, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DashboardPrayerPagerItem.launchPagerScrollBackward(coroutineScope, pagerState);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0, negatives included, scrolls forward.
            default:
                DashboardPrayerPagerItem.launchPagerScrollForward(coroutineScope, pagerState);
                return kotlin.Unit.INSTANCE;
        }
    }
}
