/*
 * Builds the older nearby and mosque screens' two view models by hand, with no generated graph
 * behind it. getFactory is the entry point: each create call makes a fresh component, looks the
 * requested class up in its view-model map, and either builds the model through a
 * SwitchingProvider or hands the request to the delegate factory. Each SwitchingProvider calls
 * back into its component's private helpers. Those helpers assemble the use case, repository, API
 * and a new Retrofit on every call, so no network objects are shared between view models.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.prayerqibla.feature.data.di.ApiNearbyModule_ProvideNearbyApiFactory;
import ae.soldavik.prayerqibla.feature.data.repository.NearbyRepositoryImpl_Factory;
import ae.soldavik.prayerqibla.feature.domain.usecase.NearbyUseCase;
import ae.soldavik.prayerqibla.feature.domain.usecase.NearbyUseCase_Factory;
import ae.soldavik.prayerqibla.feature.presentation.viewmodel.NearByViewModel;
import ae.soldavik.prayerqibla.features.specialprayers.data.networking.repository.MosqueRepositoryImpl_Factory;
import ae.soldavik.prayerqibla.features.specialprayers.di.module.ApiModule_ProvideArticleApiFactory;
import ae.soldavik.prayerqibla.features.specialprayers.di.module.NetworkModule_ProvideCoroutineDispatcherFactory;
import ae.soldavik.prayerqibla.features.specialprayers.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ae.soldavik.prayerqibla.features.specialprayers.di.module.NetworkModule_ProvideRetrofitFactory;
import ae.soldavik.prayerqibla.features.specialprayers.domain.usecase.GetMosques;
import ae.soldavik.prayerqibla.features.specialprayers.domain.usecase.GetMosques_Factory;
import ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.NearMosqueViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * The older version's view-model component, joined as PrayerQiblaViewModelComponent joins the app's: one
 * SwitchingProvider per view model, whose id picks what it builds through the generated factories and modules of
 * feature/ (nearby mosques) and features/ (special prayers); NearbyPlacesModule's and MosqueModule's bindings are
 * their implementations. The older screens' default view-model factory (getFactory) builds from it the view
 * models it holds and hands the others to the screen's own default factory.
 */
public final class OlderViewModelComponent extends BaseViewModelComponent {
    /**
     * Map keys are these class-name strings rather than Class objects, so they must match the view
     * models' real names exactly; otherwise lookups miss and fall through to the delegate.
     */
    private static final String NEAR_BY_VIEW_MODEL = "ae.soldavik.prayerqibla.feature.presentation.viewmodel.NearByViewModel";
    private static final String NEAR_MOSQUE_VIEW_MODEL = "ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.NearMosqueViewModel";

    private final OlderViewModelComponent viewModelCImpl = this;
    private final dagger.internal.Provider nearByViewModelProvider;
    private final dagger.internal.Provider nearMosqueViewModelProvider;

    private OlderViewModelComponent() {
        // These ids must match the cases in SwitchingProvider.get, since an id with no case throws
        // AssertionError only when its model is requested.
        this.nearByViewModelProvider = new SwitchingProvider(this.viewModelCImpl, 0);
        this.nearMosqueViewModelProvider = new SwitchingProvider(this.viewModelCImpl, 1);
    }

    /** The default view-model factory of an older screen, over the one it had ([delegate]). */
    public static ViewModelProvider.Factory getFactory(ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // A new component, and so new providers, is made on every create call and nothing
                // is cached between calls, so two requests for NearByViewModel build two separate
                // models and network stacks.
                javax.inject.Provider<ViewModel> provider = new OlderViewModelComponent().getHiltViewModelMap().get(modelClass);
                // A class missing from the map (get returns null) goes to the delegate unchanged,
                // with its extras; cast checks that the built model really is of the requested
                // class.
                return provider != null ? modelClass.cast(provider.get()) : delegate.create(modelClass, extras);
            }
        };
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        com.google.common.collect.ImmutableMap viewModelMap = com.google.common.collect.ImmutableMap.of(
                NEAR_BY_VIEW_MODEL, this.nearByViewModelProvider,
                NEAR_MOSQUE_VIEW_MODEL, this.nearMosqueViewModelProvider);
        // LazyClassKeyMap lets callers look providers up by Class while the keys stay class-name
        // strings.
        return dagger.internal.LazyClassKeyMap.of(viewModelMap);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so this map is empty.
        return com.google.common.collect.ImmutableMap.of();
    }

    private Retrofit retrofit() {
        // Builds a new OkHttpClient and Retrofit every time it is called; nearbyUseCase and
        // getMosques each call it once.
        return NetworkModule_ProvideRetrofitFactory.provideRetrofit(NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient());
    }

    private NearbyUseCase nearbyUseCase() {
        return NearbyUseCase_Factory.newInstance(NearbyRepositoryImpl_Factory.newInstance(
                ApiNearbyModule_ProvideNearbyApiFactory.provideNearbyApi(retrofit())));
    }

    private GetMosques getMosques() {
        // Besides a repository over the article API, GetMosques takes NetworkModule's coroutine
        // dispatcher.
        return GetMosques_Factory.newInstance(MosqueRepositoryImpl_Factory.newInstance(
                ApiModule_ProvideArticleApiFactory.provideArticleApi(retrofit())),
                NetworkModule_ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher());
    }

    /** Builds, by id, 0: NearByViewModel, 1: NearMosqueViewModel. */
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
        private final OlderViewModelComponent viewModelCImpl;
        private final int id;

        SwitchingProvider(OlderViewModelComponent viewModelCImpl, int id) {
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // T is erased at run time, so the casts below are unchecked; the cast in getFactory is
            // what catches a mismatch.
            switch (id) {
                case 0:
                    return (T) new NearByViewModel(viewModelCImpl.nearbyUseCase());
                case 1:
                    return (T) new NearMosqueViewModel(viewModelCImpl.getMosques());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
