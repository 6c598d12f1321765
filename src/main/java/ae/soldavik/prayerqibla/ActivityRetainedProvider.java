/*
 * Creates one of three activity-retained objects, chosen by the integer id given at construction.
 * ActivityRetainedComponentImpl wraps each instance in DoubleCheck, so get() runs at most once per
 * id.
 */
package ae.soldavik.prayerqibla;

import android.content.Context;

import inapp.InAppReviewLauncher;
import inapp.AppUpdateChecker;

public final class ActivityRetainedProvider implements dagger.internal.Provider {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final int id;

    public ActivityRetainedProvider(SingletonComponentImpl singletonCImpl,
                                    ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        // An id outside 0 to 2 is a wiring mistake, so it fails fast with an AssertionError
        // carrying the id rather than returning null. In case 1 the singleton review manager is
        // wrapped lazily and is obtained only when the launcher first needs it.
        switch (id) {
            case 0: // ActivityRetainedLifecycle
                return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();

            case 1: // InAppReviewManager
                return new InAppReviewLauncher(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppReviewManagerProvider(
                        singletonCImpl)));

            case 2: // InAppUpdateManager
                return new AppUpdateChecker((Context) SingletonComponentImpl.getProvideContextProvider(
                        singletonCImpl).get());

            default:
                throw new AssertionError(id);
        }
    }
}
