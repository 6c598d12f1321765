/*
 * Function2 wrapper that renders a PrayerWidgetContent's MyContent, letting Compose skip the call
 * when nothing changed.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

public final class MyContentComposable implements kotlin.jvm.functions.Function2 {
    final PrayerWidgetContent widget;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point: unboxes the Integer flags, delegates, and always returns Unit.
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // MyContent is bypassed only when the low two flag bits equal 2 and the composer reports
        // it may skip; any other flags always re-render.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // MyContent is always called with flags 0, whatever flags this lambda received.
        this.widget.MyContent(composer, 0);
    }

    public MyContentComposable(PrayerWidgetContent prayerWidgetContent) {
        this.widget = prayerWidgetContent;
    }
}
