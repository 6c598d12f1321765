/*
 * Captures the arguments of one of two composables and replays them when Compose calls it with a
 * Composer and an int. The constructor used fixes kind: kind 1 forwards to
 * LocateOnMapScreenKt.mapSearchBarUpdate, and kind 0 forwards to
 * DashBoardTopBarKt.DashBoardTopBarWithChanged. payload, extra and lazyValue are held under loose
 * types and cast back in invoke, so each constructor decides what they must hold.
 */
package ae.soldavik.dashboard.main.components;

import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import java.util.List;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final boolean isEnabled;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Object payload;
    public final Object extra;
    public final Function lazyValue;
    public final int flags;

    /**
     * Kind 1, for the map search bar: payload is a Function1, and extra and lazyValue are
     * Function0, matching the casts in the fall-through branch of invoke.
     */
    public ContentLambda(
        String label,
        boolean isEnabled,
        List items,
        kotlin.jvm.functions.Function1 onClick,
        kotlin.jvm.functions.Function1 payload,
        kotlin.jvm.functions.Function0 extra,
        kotlin.jvm.functions.Function0 lazyValue,
        int flags
    ) {
        this.kind = 1;
        this.label = label;
        this.isEnabled = isEnabled;
        this.items = items;
        this.onClick = onClick;
        this.payload = payload;
        this.extra = extra;
        this.lazyValue = lazyValue;
        this.flags = flags;
    }

    /**
     * Kind 0, for DashBoardTopBarWithChanged: extra is a Long, payload a String and lazyValue an
     * SyderioUpdateCallback. extra stays boxed, so a null Long passes through without unboxing.
     */
    public ContentLambda(
        boolean isEnabled,
        String label,
        Long extra,
        String payload,
        List items,
        functions.SyderioUpdateCallback lazyValue,
        kotlin.jvm.functions.Function1 onClick,
        int flags
    ) {
        this.kind = 0;
        this.isEnabled = isEnabled;
        this.label = label;
        this.extra = extra;
        this.payload = payload;
        this.items = items;
        this.lazyValue = lazyValue;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        if (kind == 0) {
            Composer composer = (Composer) p1;
            // p2 is cast to Integer and unboxed, so a null or non-Integer second argument throws
            // before the composable runs.
            int intValue = (Integer) p2;
            return DashBoardTopBarKt.DashBoardTopBarWithChanged(
                    this.isEnabled, this.label, ((Long) this.extra), ((String) this.payload), this.items,
                    ((functions.SyderioUpdateCallback) this.lazyValue), this.onClick, this.flags, composer, intValue
            );
        }
        // Every kind but 0 reaches here. Only the first constructor sets another kind (1), so the
        // Function casts on payload, extra and lazyValue hold.
        Composer composer2 = (Composer) p1;
        int intValue2 = (Integer) p2;
        return LocateOnMapScreenKt.mapSearchBarUpdate(
                this.label, this.isEnabled, this.items, this.onClick, ((kotlin.jvm.functions.Function1) this.payload),
                ((kotlin.jvm.functions.Function0) this.extra), ((kotlin.jvm.functions.Function0) this.lazyValue), this.flags, composer2, intValue2
        );
    }
}
