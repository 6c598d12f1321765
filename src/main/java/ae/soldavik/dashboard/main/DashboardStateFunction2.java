package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

/**
 * Single-argument callback that captures thirteen values for
 * DashBoardFoldContent.buildSectionOneContent.
 */
public final class DashboardStateFunction2 implements s9.c_2 {
    public final boolean enabled;
    public final Q0.a_2 config;
    public final f9.i_2 store;
    public final u.b_2 source;
    public final LocationModel provider;
    public final long timestamp;
    public final g1.f_2 cache;
    public final s9.a_2 onPrimary;
    public final h2.W0_2 session;
    public final int count;
    public final float scale;
    public final String label;
    public final s9.c_2 onChange;

    @Override
    public final Object invoke(Object arg) {
        // arg must be an O1.v_2. The captured values go first, in the exact order
        // buildSectionOneContent declares.
        return DashBoardFoldContent.buildSectionOneContent(enabled, config, store, source, provider, timestamp, cache, onPrimary, session, count, scale, label, onChange, (O1.v_2) arg);
    }

    public DashboardStateFunction2(boolean enabled, Q0.a_2 config, f9.i_2 store, u.b_2 source, LocationModel provider, long timestamp, g1.f_2 cache, s9.a_2 onPrimary, h2.W0_2 session, int count, float scale, String label, s9.c_2 onChange) {
        this.enabled = enabled;
        this.config = config;
        this.store = store;
        this.source = source;
        this.provider = provider;
        this.timestamp = timestamp;
        this.cache = cache;
        this.onPrimary = onPrimary;
        this.session = session;
        this.count = count;
        this.scale = scale;
        this.label = label;
        this.onChange = onChange;
    }

}
