package ae.soldavik.prayerqibla;

/**
 * The view-level Hilt component that ViewComponentImpl implements.
 */
public abstract class ViewComponentBase implements dagger.hilt.android.components.ViewComponent,
        dagger.hilt.internal.GeneratedComponent {
}
