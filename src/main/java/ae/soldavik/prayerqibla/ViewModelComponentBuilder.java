/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one ViewModel, then builds a
 * ViewModel-level component from them and from the singleton and activity-retained parents given
 * at construction. Callers set both values through the chained setters and then call build(),
 * which fails if either value was never set. Each build() call creates a new LocationDaoModule and
 * a new component, so separate components share no module instance.
 */
package ae.soldavik.prayerqibla;

import location.di.LocationDaoModule;
import java.util.Objects;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private androidx.lifecycle.SavedStateHandle savedStateHandle;

  private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  // The extra int parameter only tells this accessible constructor apart from the private one.
  public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, int marker) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    // A null handle is rejected at once with a NullPointerException, so the check in build() only
    // catches a value that was never set.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public BaseViewModelComponent build() {
    // checkBuilderRequirement throws IllegalStateException naming the missing type while the field
    // is still null.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
    return new PrayerQiblaViewModelComponent(singletonCImpl, activityRetainedCImpl, new LocationDaoModule(), savedStateHandle, viewModelLifecycle, 0);
  }
}
