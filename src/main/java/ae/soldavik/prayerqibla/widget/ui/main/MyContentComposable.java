package ae.soldavik.prayerqibla.widget.ui.main;

public final class MyContentComposable implements s9.e_2 {
    final PrayerWidgetContent widget;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((h2.m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(h2.m_2 composer, int i) {
        // Skipping is allowed only when (i & 3) == 2 and the composer permits it. Otherwise
        // MyContent always runs with 0.
        if ((i & 3) == 2) {
            h2.q_2 composerImpl = (h2.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        this.widget.MyContent(composer, 0);
    }

    public MyContentComposable(PrayerWidgetContent prayerWidgetContent) {
        this.widget = prayerWidgetContent;
    }
}
