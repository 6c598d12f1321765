package ae.soldavik.mylocation.locate_on_map;

import ae.soldavik.design_system.components.text.BodyTextKt;
import h2.m_2;
import h2.q_2;
import s9.e_2;

public final class MapTitleContent implements e_2 {
    final String option;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // Draws only when the low two bits of i differ from 2 or B() is false; otherwise O() runs
        // instead.
        if ((i & 3) != 2 || !((q_2) composer).B()) {
            // The English title is shown whatever the device language.
            BodyTextKt.MediumBodyText_8RAFikU(null, MapTypeOption.Companion.getMapType(this.option).getTitleEN(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524285);
        } else {
            ((q_2) composer).O();
        }
    }

    public MapTitleContent(String str) {
        this.option = str;
    }
}
