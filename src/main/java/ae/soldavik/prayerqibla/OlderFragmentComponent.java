package ae.soldavik.prayerqibla;

import ae.soldavik.prayerqibla.feature.data.di.NearbyModule_ProvideItemClickListenerFactory;
import ae.soldavik.prayerqibla.feature.data.di.NearbyModule_ProvideNearByAdapterFactory;
import ae.soldavik.prayerqibla.feature.presentation.ui.NearByFragment;

import androidx.fragment.app.Fragment;

/**
 * The older version's fragment component: it injects the members of the older fragments (NearByFragment's
 * adapter) through NearbyModule's generated factories, its Fragment binding being the fragment it is made for.
 */
public final class OlderFragmentComponent {

    private final Fragment fragmentParam;

    public OlderFragmentComponent(Fragment fragmentParam) {
        this.fragmentParam = fragmentParam;
    }

    public void inject(Fragment fragment) {
        if (fragment instanceof NearByFragment) {
            injectNearByFragment((NearByFragment) fragment);
        }
    }

    private NearByFragment injectNearByFragment(NearByFragment instance) {
        instance.setNearbyAdapter(NearbyModule_ProvideNearByAdapterFactory.provideNearByAdapter(
                NearbyModule_ProvideItemClickListenerFactory.provideItemClickListener(fragmentParam)));
        return instance;
    }
}
