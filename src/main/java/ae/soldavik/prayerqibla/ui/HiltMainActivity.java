/*
 * Base activity that wires MainActivity into Hilt. Each constructor registers a context listener
 * that calls inject(), which fetches the activity component and injects MainActivity's members
 * once. The component manager is created lazily under a lock on first use, and it also supplies
 * the SavedStateHandleHolder that onCreate sets up and onDestroy clears. View-model creation is
 * routed through Hilt's activity factory.
 */
package ae.soldavik.prayerqibla.ui;

import android.os.Bundle;

import ae.soldavik.prayerqibla.ActivityComponentImpl;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked null check in componentManagerImpl sees a manager that
     * another thread has published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so members are injected only once, even if the listener fires again.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public HiltMainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    public HiltMainActivity(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a Hilt component holder; the holder then stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder handleHolder = componentManagerImpl().getSavedStateHandleHolder();
            this.savedStateHandleHolder = handleHolder;
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // the extras it already has.
            if (handleHolder.isInvalid()) {
                handleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return componentManagerImpl();
    }

    public final ActivityComponentManager componentManagerImpl() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook for the manager that componentManagerImpl creates once and then reuses.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory in Hilt's, built from the activity component's view-model keys
        // and view-model component builder.
        return DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // These casts require this instance to be a MainActivity and the component to be an
            // ActivityComponentImpl.
            ((ActivityComponentImpl) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
