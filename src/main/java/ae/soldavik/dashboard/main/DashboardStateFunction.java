package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

/**
 * Single-argument callback that passes every captured value, followed by its O1.v_2 argument, to
 * DashboardScreenKt2.lazyColumnContent.
 */
public final class DashboardStateFunction implements s9.c_2 {
    public final List firstList;
    public final List secondList;
    public final boolean enabled;
    public final Q0.a_2 config;
    public final f9.i_2 source;
    public final u.b_2 provider;
    public final LocationModel deviceInfo;
    public final long timestamp;
    public final g1.f_2 session;
    public final s9.a_2 loadAction;
    public final h2.W0_2 repository;
    public final int count;
    public final float scale;
    public final String label;
    public final s9.c_2 onSelect;
    public final boolean visible;
    public final boolean active;
    public final String subtitle;
    public final s9.a_2 onClickFirst;
    public final s9.a_2 onClickSecond;
    public final String title;
    public final String tag;
    public final AbstractMap extras;
    public final List items;
    public final int index;
    public final s9.c_2 onChange;
    public final s9.f_2 onUpdate;
    public final h2.W0_2 fallbackRepository;

    @Override
    public final Object invoke(Object arg) {
        // Position alone binds each value. Neighbours share types (two Lists, two s9.a_2 handlers,
        // two h2.W0_2, several Strings and booleans), so a swap still compiles but passes the
        // wrong value.
        return DashboardScreenKt2.lazyColumnContent(firstList, secondList, enabled, config, source, provider, deviceInfo, timestamp, session, loadAction, repository, count, scale, label, onSelect, visible, active, subtitle, onClickFirst, onClickSecond, title, tag, extras, items, index, onChange, onUpdate, fallbackRepository, (O1.v_2) arg);
    }

    /**
     * Primitives and references are fixed here. The lists and map are held by reference, so
     * changes to their contents are still visible when invoke runs.
     */
    public DashboardStateFunction(List firstList, List secondList, boolean enabled, Q0.a_2 config, f9.i_2 source, u.b_2 provider, LocationModel deviceInfo, long timestamp, g1.f_2 session, s9.a_2 loadAction, h2.W0_2 repository, int count, float scale, String label, s9.c_2 onSelect, boolean visible, boolean active, String subtitle, s9.a_2 onClickFirst, s9.a_2 onClickSecond, String title, String tag, AbstractMap extras, List items, int index, s9.c_2 onChange, s9.f_2 onUpdate, h2.W0_2 fallbackRepository) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.enabled = enabled;
        this.config = config;
        this.source = source;
        this.provider = provider;
        this.deviceInfo = deviceInfo;
        this.timestamp = timestamp;
        this.session = session;
        this.loadAction = loadAction;
        this.repository = repository;
        this.count = count;
        this.scale = scale;
        this.label = label;
        this.onSelect = onSelect;
        this.visible = visible;
        this.active = active;
        this.subtitle = subtitle;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.title = title;
        this.tag = tag;
        this.extras = extras;
        this.items = items;
        this.index = index;
        this.onChange = onChange;
        this.onUpdate = onUpdate;
        this.fallbackRepository = fallbackRepository;
    }
}
