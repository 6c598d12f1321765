package ae.soldavik.prayerqibla;

/**
 * The view-with-fragment Hilt component that ViewWithFragmentComponentImpl implements.
 */
public abstract class ViewWithFragmentComponentBase implements dagger.hilt.android.components.ViewWithFragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
