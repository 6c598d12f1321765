package ae.soldavik.profile.login;

import ae.soldavik.design_system.components.text.LabelTextKt;

public final class EmailLabelComposable implements s9.e_2 {
    public static final EmailLabelComposable INSTANCE = new EmailLabelComposable();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((h2.m_2) p1, ((Number) p2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(h2.m_2 composer, int changed) {
        // Draws only when the low two bits of changed are not 2 or B() returns false. Otherwise it
        // calls only O().
        if ((changed & 3) != 2 || !((h2.q_2) composer).B()) {
            LabelTextKt.MediumLabelText_8RAFikU(null, t6.f_2.Y(composer, F0.b_2.email), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524285);
        } else {
            ((h2.q_2) composer).O();
        }
    }
}
