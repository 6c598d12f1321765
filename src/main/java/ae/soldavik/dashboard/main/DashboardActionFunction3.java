package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

/**
 * Two-argument callback that recomposes the whole fold UI; it begins with two booleans where the
 * others take enabled.
 */
public final class DashboardActionFunction3 implements s9.e_2 {
    public final boolean visible;
    public final boolean active;
    public final String title;
    public final String subtitle;
    public final u.b_2 source;
    public final LocationModel provider;
    public final AbstractMap extras;
    public final List items;
    public final int index;
    public final int count;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final long timestamp;
    public final String labelA;
    public final String labelB;
    public final float scale;
    public final f9.i_2 store;
    public final Q0.a_2 config;
    public final List entries;
    public final g1.f_2 cache;
    public final s9.c_2 onChange;
    public final s9.a_2 onPrimary;
    public final s9.a_2 onSecondary;
    public final s9.c_2 onSelect;
    public final List rows;
    public final s9.f_2 builder;
    public final s9.a_2 captured;
    public final int widthPx;
    public final int heightPx;
    public final int depth;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        h2.m_2 composerArg = (h2.m_2) arg0;
        // arg1 must be an Integer; a null arg1 throws NullPointerException when unboxed.
        int changedFlags = (int) arg1;
        // Captured values come before the composer and changed flags. Several neighbours share
        // types, so a swap compiles but passes the wrong value.
        return DashBoardFoldContent.recomposeDashBoardFoldUI(visible, active, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onChange, onPrimary, onSecondary, onSelect, rows, builder, captured, widthPx, heightPx, depth, composerArg, changedFlags);
    }

    /**
     * The parameter order matches the call in invoke exactly; keep the two in step.
     */
    public DashboardActionFunction3(boolean visible, boolean active, String title, String subtitle, u.b_2 source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, f9.i_2 store, Q0.a_2 config, List entries, g1.f_2 cache, s9.c_2 onChange, s9.a_2 onPrimary, s9.a_2 onSecondary, s9.c_2 onSelect, List rows, s9.f_2 builder, s9.a_2 captured, int widthPx, int heightPx, int depth) {
        this.visible = visible;
        this.active = active;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.provider = provider;
        this.extras = extras;
        this.items = items;
        this.index = index;
        this.count = count;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.timestamp = timestamp;
        this.labelA = labelA;
        this.labelB = labelB;
        this.scale = scale;
        this.store = store;
        this.config = config;
        this.entries = entries;
        this.cache = cache;
        this.onChange = onChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.rows = rows;
        this.builder = builder;
        this.captured = captured;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.depth = depth;
    }

}
