package ae.soldavik.prayerqibla;

import location.di.LocationDaoModule;
import java.util.Objects;

/**
 * Collects the saved-state handle and lifecycle for one view-model component. Each setter returns
 * the builder so calls can be chained.
 */
public final class ViewModelComponentBuilder implements ViewModelBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private x4.K_2 savedStateHandle;

  private S8.b_2 viewModelLifecycle;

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
  public ViewModelComponentBuilder savedStateHandle(x4.K_2 handle) {
    // A null handle throws NullPointerException here, when it is set, not later in build().
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(S8.b_2 viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    g5.K_2.k(x4.K_2.class, savedStateHandle);
    g5.K_2.k(S8.b_2.class, viewModelLifecycle);
    // A new LocationDaoModule is created on every build, so each view-model component gets its own
    // module instance.
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, new LocationDaoModule(), savedStateHandle, viewModelLifecycle, 0);
  }
}
