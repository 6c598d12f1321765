/*
 * Dagger module that casts the injected Fragment to NearbyAdapter's click listener and passes it
 * into a new adapter; a fragment not implementing that interface fails with ClassCastException.
 */
package ae.soldavik.prayerqibla.feature.data.di

import adapter.NearbyAdapter
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
object NearbyModule {

    @Provides
    fun provideItemClickListener(fragment: Fragment): NearbyAdapter.ItemClickListener {
        return fragment as NearbyAdapter.ItemClickListener
    }

    @Provides
    fun provideNearByAdapter(listener: NearbyAdapter.ItemClickListener): NearbyAdapter {
        return NearbyAdapter(listener)
    }

}
