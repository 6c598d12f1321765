/*
 * Declares the activity component's abstract contract: the Hilt interfaces it satisfies, plus
 * member-injection methods for MainActivity and AlertTonesActivity.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.prayerqibla.ui.MainActivity;

/**
 * The activity-level Hilt component that ActivityComponentImpl implements.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint {

    public abstract void injectMainActivity(MainActivity mainActivity);

    /**
     * The parameter is named testActivity, but its type is AlertTonesActivity, which resolves from
     * this same package since it has no import.
     */
    public abstract void injectTestActivity(AlertTonesActivity testActivity);
}
