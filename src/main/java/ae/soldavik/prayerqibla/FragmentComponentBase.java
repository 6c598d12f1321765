package ae.soldavik.prayerqibla;

/**
 * The fragment-level Hilt component that FragmentComponentImpl implements.
 */
public abstract class FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
}
