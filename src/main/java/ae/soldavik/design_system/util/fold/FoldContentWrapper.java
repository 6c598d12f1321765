package ae.soldavik.design_system.util.fold;

import h2.a0_2;
import h2.m_2;
import h2.q_2;

public final class FoldContentWrapper implements s9.e_2 {

    final a0_2 deviceState;
    final s9.e_2 content;

    public FoldContentWrapper(s9.e_2 content, a0_2 deviceState) {
        this.content = content;
        this.deviceState = deviceState;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((m_2) p0, ((Number) p1).intValue());
        return f9.p_2.a;
    }

    public final void invoke(m_2 composer, int comp) {
        // When the low two bits equal 2 and composerImpl.B() holds, O() skips the group, and
        // neither the box nor the content is emitted.
        if ((comp & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        N1.c_2.a(
                null,
                null,
                false,
                p2.b_2.c(
                        -1425189393, new DeviceStateBoxUpdater(this.deviceState), composer),
                composer,
                3072,
                7);
        // The content runs after the device-state box and is always passed 0 as flags.
        this.content.invoke(composer, 0);
    }
}
