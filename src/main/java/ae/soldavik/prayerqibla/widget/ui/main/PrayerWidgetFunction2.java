/*
 * Two-mode Compose restart lambda whose constructor fixes kind. Kind 0 re-invokes
 * PrayerWidgetContent.PrayerTimeItem with a stored time, title, PrayerType and map; kind 1 calls
 * p7.c_2.i with a Modifier, an n1.d_2, two strings and a Function0. The shared fields content,
 * model and extra hold different types per kind and are cast back in invoke.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

import java.util.Map;

import prayertype.PrayerType;

public final class PrayerWidgetFunction2 implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * PrayerWidgetContent for kind 0, Modifier for kind 1.
     */
    public final Object content;

    public final String time;

    public final String title;

    /**
     * PrayerType for kind 0, n1.d_2 for kind 1.
     */
    public final Object model;

    /**
     * Map for kind 0, Function0 for kind 1.
     */
    public final Object extra;

    /**
     * Compose change flags captured when the lambda was built.
     */
    public final int changed;

    public PrayerWidgetFunction2(androidx.compose.ui.Modifier modifier, n1.d_2 model, String str, String str2, kotlin.jvm.functions.Function0 function0, int changed) {
        this.kind = 1;
        this.content = modifier;
        this.model = model;
        this.time = str;
        this.title = str2;
        this.extra = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer flags = (Integer) obj2;
        // Each branch's casts match only the fields written by the constructor that set kind.
        switch (kind) {
            case 0:
                {
                    int intValue = flags;
                    return PrayerWidgetContent.PrayerTimeItem((PrayerWidgetContent) this.content, this.time, this.title, (PrayerType) this.model, (Map) this.extra, this.changed, composer, intValue);
                }
            default:
                {
                    // Only null-checks the boxed flags; this branch passes the stored changed
                    // value with its low bit set instead of the incoming flags.
                    flags.getClass();
                    int updatedFlags = h2.d_2.f0(this.changed | 1);
                    p7.c_2.i((androidx.compose.ui.Modifier) this.content, (n1.d_2) this.model, this.time, this.title, (kotlin.jvm.functions.Function0) this.extra, composer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public PrayerWidgetFunction2(PrayerWidgetContent prayerWidgetContent, String str, String str2, PrayerType prayerType, Map map, int changed) {
        this.kind = 0;
        this.content = prayerWidgetContent;
        this.time = str;
        this.title = str2;
        this.model = prayerType;
        this.extra = map;
        this.changed = changed;
    }
}
