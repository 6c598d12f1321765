package ae.soldavik.dashboard.main;

import java.util.AbstractMap;
import java.util.List;

/**
 * Single-argument callback that captures values for DashBoardFoldContent.buildSectionTwoContent.
 */
public final class DashboardStateFunction3 implements s9.c_2 {
    public final List items;
    public final List rows;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean active;
    public final String title;
    public final Q0.a_2 config;
    public final s9.a_2 onPrimary;
    public final s9.a_2 onSecondary;
    public final String labelA;
    public final String labelB;
    public final AbstractMap extras;
    public final List entries;
    public final int count;
    public final long timestamp;
    public final s9.c_2 onSelect;
    public final s9.c_2 onChange;
    public final s9.f_2 builder;
    public final h2.W0_2 session;

    @Override
    public final Object invoke(Object arg) {
        // arg must be an O1.v_2. Three Lists and two Strings sit near each other here, so only
        // their position keeps them apart.
        return DashBoardFoldContent.buildSectionTwoContent(items, rows, flagOne, flagTwo, active, title, config, onPrimary, onSecondary, labelA, labelB, extras, entries, count, timestamp, onSelect, onChange, builder, session, (O1.v_2) arg);
    }

    /**
     * Lists and the map are held by reference, so their contents may change before invoke runs.
     */
    public DashboardStateFunction3(List items, List rows, boolean flagOne, boolean flagTwo, boolean active, String title, Q0.a_2 config, s9.a_2 onPrimary, s9.a_2 onSecondary, String labelA, String labelB, AbstractMap extras, List entries, int count, long timestamp, s9.c_2 onSelect, s9.c_2 onChange, s9.f_2 builder, h2.W0_2 session) {
        this.items = items;
        this.rows = rows;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.active = active;
        this.title = title;
        this.config = config;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.labelA = labelA;
        this.labelB = labelB;
        this.extras = extras;
        this.entries = entries;
        this.count = count;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.builder = builder;
        this.session = session;
    }

}
