/*
 * Holds the activity-retained scope: three memoizing providers created once in the constructor.
 * They are exposed through static getters to the activity component and used when activity
 * components are built. Each provider delegates to an ActivityRetainedProvider whose id selects
 * the object. DoubleCheck makes sure that object is created at most once per retained component.
 */
package ae.soldavik.prayerqibla;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    /**
     * Backs getActivityRetainedLifecycle. The id 0 passed in initialize() must match the lifecycle
     * case in ActivityRetainedProvider.get().
     */
    private dagger.internal.Provider provideActivityRetainedLifecycleProvider;

    private dagger.internal.Provider inAppReviewManagerProvider;

    private dagger.internal.Provider inAppUpdateManagerProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
                                         SavedStateHandleHolder savedStateHandleHolderParam) {

        this.singletonCImpl = singletonCImpl;

        // Must run in the constructor, because the static getters and getActivityRetainedLifecycle
        // read these fields and would otherwise see null.
        initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        // Ids 0, 1 and 2 select the lifecycle, review and update cases of
        // ActivityRetainedProvider. Passing this instance lets the provider reach retained-scope
        // state.
        this.provideActivityRetainedLifecycleProvider =
                dagger.internal.DoubleCheck.provider(new ActivityRetainedProvider(singletonCImpl, activityRetainedCImpl, 0));
        this.inAppReviewManagerProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedProvider(singletonCImpl, activityRetainedCImpl, 1));
        this.inAppUpdateManagerProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedProvider(singletonCImpl, activityRetainedCImpl, 2));

    }

    public static dagger.internal.Provider getInAppReviewManagerProvider(
            ActivityRetainedComponentImpl impl) {
        return impl.inAppReviewManagerProvider;
    }

    public static dagger.internal.Provider getInAppUpdateManagerProvider(
            ActivityRetainedComponentImpl impl) {
        return impl.inAppUpdateManagerProvider;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
