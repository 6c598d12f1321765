/*
 * Three-mode Function2 that forwards a Compose call into PrayerWidgetContent: kind 0 goes to
 * loadNextPrayerIcon, kind 1 to firstRow, and any other value to secondRow. The fields arg and
 * data are stored as Object and cast back per kind, so each instance must come from the matching
 * constructor. The first constructor always sets kind 0 with two maps, while the second takes kind
 * from the caller together with an n4.g_2 and either a LocationModel or a PrayerByDaysModel.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

import java.util.HashMap;
import java.util.Map;

import app.prayer7.PrayerByDaysModel;

public final class PrayerWidgetFunction3 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final PrayerWidgetContent content;

    public final kotlin.Pair prayer;

    /**
     * HashMap for kind 0, n4.g_2 for every non-zero kind.
     */
    public final Object arg;

    /**
     * Map for kind 0, LocationModel for kind 1, PrayerByDaysModel for any other kind.
     */
    public final Object data;

    public final int changed;

    public PrayerWidgetFunction3(PrayerWidgetContent prayerWidgetContent, kotlin.Pair prayer, HashMap map, Map map2, int changed) {
        this.kind = 0;
        this.content = prayerWidgetContent;
        this.prayer = prayer;
        this.arg = map;
        this.data = map2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are unboxed separately in each branch and passed on alongside the
        // stored changed value.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    return PrayerWidgetContent.loadNextPrayerIcon(this.content, this.prayer, (HashMap) this.arg, (Map) this.data, this.changed, composer, intValue);
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    return PrayerWidgetContent.firstRow(this.content, (n4.g_2) this.arg, this.prayer, (LocationModel) this.data, this.changed, composer, intValue);
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    return PrayerWidgetContent.secondRow(this.content, (n4.g_2) this.arg, this.prayer, (PrayerByDaysModel) this.data, this.changed, composer, intValue);
                }
        }
    }

    /**
     * kind should be 1 with a LocationModel or another non-zero value with a PrayerByDaysModel;
     * kind 0 belongs to the map constructor, and its invoke branch casts arg to HashMap.
     */
    public PrayerWidgetFunction3(PrayerWidgetContent content, n4.g_2 size, kotlin.Pair prayer, Object obj, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.arg = size;
        this.prayer = prayer;
        this.data = obj;
        this.changed = changed;
    }
}
