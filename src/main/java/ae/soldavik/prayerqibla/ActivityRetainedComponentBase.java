package ae.soldavik.prayerqibla;

/**
 * The activity-retained Hilt component that ActivityRetainedComponentImpl implements.
 */
public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
