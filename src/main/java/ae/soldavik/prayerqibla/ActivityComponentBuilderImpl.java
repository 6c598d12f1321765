/*
 * Collects the one required Activity, then constructs ActivityComponentImpl with the stored
 * singleton and retained components. activity must be called before build.
 */
package ae.soldavik.prayerqibla;

import android.app.Activity;

import java.util.Objects;

/**
 * Builds an activity component under the given retained component. Both parent references are
 * passed through unchanged.
 */
public final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Not final: activity() sets it, and a later call replaces the earlier value.
     */
    private Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
                                        ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        // A null activity fails here at once with a NullPointerException, rather than later at
        // build.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public ActivityComponentBase build() {
        // Guards build when activity was never set: checkBuilderRequirement throws an
        // IllegalStateException that names Activity.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
}
