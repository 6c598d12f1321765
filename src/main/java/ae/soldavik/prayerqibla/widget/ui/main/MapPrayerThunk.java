/*
 * Deferred lookup that, when invoked, resolves a value from the prayer map and the next-prayer
 * pair, with kind picking which resolver runs.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

import ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget;

import java.util.HashMap;

public final class MapPrayerThunk implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HashMap prayerMap;
    public final kotlin.Pair nextPrayer;

    public MapPrayerThunk(HashMap map, kotlin.Pair nextPrayer, int kind) {
        this.kind = kind;
        this.prayerMap = map;
        this.nextPrayer = nextPrayer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 asks PrayerWidgetContent for the prayer icon; every other kind, including unknown
        // values, falls to SinglePrayerWidget's title lookup.
        switch (this.kind) {
            case 0:
                return PrayerWidgetContent.findPrayerIcon(this.prayerMap, this.nextPrayer);
            default:
                return SinglePrayerWidget.getPrayerTypeForTitle(this.prayerMap, this.nextPrayer);
        }
    }
}
