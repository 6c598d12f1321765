package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

// Composable content callback; variant 0 draws the default dashboard, variant 1 the fold section.
public final class DashboardActionFunction implements s9.e_2 {
    /**
     * Set only by the constructors: 0 by the one ending in s9.a_2 captured and three ints, 1 by
     * the one starting with N1.s_2.
     */
    public final int variant;
    /**
     * Holds an s9.a_2 for variant 0 and an N1.s_2 for variant 1. Each branch casts to its own
     * type, so a mismatch throws ClassCastException.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the two constructors assign variant, so it is always 0 or 1; the default branch
        // handles 1.
        switch (variant) {
            case 0: {
                h2.m_2 composerArg = (h2.m_2) arg0;
                // arg1 must be an Integer; a null arg1 throws NullPointerException when unboxed.
                int changedFlags = (int) arg1;
                // Here captured sits after builder; in the other branch it comes first. Keep these
                // positions when either callee's parameters change.
                return DashboardScreenKt2.invokeDashBoardDefaultUI(enabled, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onSelect, onPrimary, onSecondary, onChange, rows, builder, (s9.a_2) captured, widthPx, heightPx, depth, composerArg, changedFlags);
            }
            default: {
                h2.m_2 composerArg = (h2.m_2) arg0;
                int changedFlags = (int) arg1;
                return DashBoardFoldContent.recomposeSectionTwo((N1.s_2) captured, enabled, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onSelect, onPrimary, onSecondary, onChange, rows, builder, widthPx, heightPx, depth, composerArg, changedFlags);
            }
        }
    }

    /**
     * Constructor for variant 0; captured is the s9.a_2 passed after builder.
     */
    public DashboardActionFunction(boolean enabled, String title, String subtitle, u.b_2 source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, f9.i_2 store, Q0.a_2 config, List entries, g1.f_2 cache, s9.c_2 onSelect, s9.a_2 onPrimary, s9.a_2 onSecondary, s9.c_2 onChange, List rows, s9.f_2 builder, s9.a_2 captured, int widthPx, int heightPx, int depth) {
        this.variant = 0;
        this.enabled = enabled;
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
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onChange = onChange;
        this.rows = rows;
        this.builder = builder;
        this.captured = captured;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.depth = depth;
    }

    public final boolean enabled;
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
    public final s9.c_2 onSelect;
    public final s9.a_2 onPrimary;
    public final s9.a_2 onSecondary;
    public final s9.c_2 onChange;
    public final List rows;
    public final s9.f_2 builder;
    public final int widthPx;
    public final int heightPx;
    public final int depth;

    /**
     * Constructor for variant 1. Leading with N1.s_2 is what separates this overload from the
     * variant 0 one.
     */
    public DashboardActionFunction(N1.s_2 captured, boolean enabled, String title, String subtitle, u.b_2 source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, f9.i_2 store, Q0.a_2 config, List entries, g1.f_2 cache, s9.c_2 onSelect, s9.a_2 onPrimary, s9.a_2 onSecondary, s9.c_2 onChange, List rows, s9.f_2 builder, int widthPx, int heightPx, int depth) {
        this.variant = 1;
        this.captured = captured;
        this.enabled = enabled;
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
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onChange = onChange;
        this.rows = rows;
        this.builder = builder;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.depth = depth;
    }

}
