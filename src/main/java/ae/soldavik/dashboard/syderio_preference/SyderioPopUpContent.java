package ae.soldavik.dashboard.syderio_preference;

import java.util.List;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

public final class SyderioPopUpContent implements s9.e_2 {

    final boolean isNormalPosture;

    final String deviceId;

    final List<SyderioPreference> syderioPreference;

    final s9.a_2 onDismissRequest;

    final s9.f_2 onUpdate;

    public final void invoke(h2.m_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((changed & 3) != 2 || !((h2.q_2) composer).B())) {
            // The two trailing arguments are always 0, whatever changed holds.
            SyderioComposablesKt.SyderioPopUp(this.isNormalPosture, this.deviceId, this.syderioPreference, this.onDismissRequest, this.onUpdate, composer, 0, 0);
            return;
        }
        ((h2.q_2) composer).O();
    }

    public SyderioPopUpContent(boolean z, String str, List<SyderioPreference> list, s9.a_2 onDismissRequest, s9.f_2 onUpdate) {
        this.isNormalPosture = z;
        this.deviceId = str;
        this.syderioPreference = list;
        this.onDismissRequest = onDismissRequest;
        this.onUpdate = onUpdate;
    }

    /**
     * This is the untyped entry. obj2 is read through Number, so any boxed numeric type is
     * accepted and truncated to int. It returns f9.p_2.a.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        h2.m_2 composer = (h2.m_2) obj;
        invoke(composer, ((Number) obj2).intValue());
        return f9.p_2.a;
    }
}
