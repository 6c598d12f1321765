/*
 * Supplies OldAppPreferences to the dependency graph from a Context alone. get() takes the Context
 * from its untyped provider, casts it, and hands it to provideOldAppSharedPreference, which
 * constructs the preferences and checks the result is not null. Unlike the other two preference
 * factories here, it is given no dispatcher.
 */
package preferencemodule;

import ae.soldavik.preference.OldAppPreferences;
import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provides the preferences of the earlier app version, read once to carry settings over.
 */
public final class OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory implements dagger.internal.Factory<OldAppPreferences> {
    private final Provider contextProvider;

    public OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OldAppPreferences get() {
        // Each call builds a new OldAppPreferences, because this factory keeps no instance.
        return provideOldAppSharedPreference((Context) this.contextProvider.get());
    }

    public static OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory create(Provider contextProvider) {
        return new OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory(contextProvider);
    }

    /**
     * The javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
     */
    public static OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory create(javax.inject.Provider contextProvider) {
        return new OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory(Providers.asDaggerProvider(contextProvider));
    }

    public static OldAppPreferences provideOldAppSharedPreference(Context context) {
        OldAppPreferences instance = new OldAppPreferences(context);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
