package ae.soldavik.prayerqibla.ui;

import android.os.Bundle;

import ae.soldavik.prayerqibla.ActivityComponentImpl;

import activity.BaseActivity;

import generated.GeneratedComponentProvider;

import entrypoints.HandlerCreator;

import extras.CreationExtras;

import factories.HiltEntryPoint;

import factories.InjectingViewModelFactory;

import factories.InternalFactoryFactory;

import factories.SavedStateFactory;

import lifecycle.ViewModelFactory;

import lifecycle.ViewModelStore;

import managers.ActivityHolder;

import managers.ComponentManager;

import managers.SavedStateHandleHolder;

import managers.SavedStateHolderProvider;

import viewmodel.ViewModelProviderHelper;

/**
 * Base for MainActivity. It injects members once a Context is available and supplies a ViewModel
 * factory built from the activity component.
 */
public abstract class HiltMainActivity extends BaseActivity implements GeneratedComponentProvider {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public HiltMainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Both constructors must register this listener, or the activity built through that
        // constructor is never injected.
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

    /**
     * Does nothing unless the Application provides a generated component. In that case
     * savedStateHandleHolder stays null and onDestroy has nothing to clear.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentProvider) {
            ActivityHolder holder = componentManagerImpl().holder;
            BaseActivity viewModelStoreOwner = holder.viewModelStoreOwner;
            BaseActivity savedStateRegistryOwner = holder.savedStateRegistryOwner;
            SavedStateFactory factory = new SavedStateFactory(1, savedStateRegistryOwner);
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner.getDefaultViewModelCreationExtras();
            SavedStateHandleHolder handleHolder = ((SavedStateHolderProvider) new ViewModelProviderHelper(viewModelStore, factory, defaultViewModelCreationExtras).get()).savedStateHandleHolder;
            this.savedStateHandleHolder = handleHolder;
            // Extras are only filled when the holder has none, so a value already set is not
            // overwritten.
            if (handleHolder.creationExtras == null) {
                handleHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public GeneratedComponentProvider componentManager() {
        return componentManagerImpl();
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager, and
     * the lock makes createComponentManager run at most once.
     */
    public final ComponentManager componentManagerImpl() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory factory = super.getDefaultViewModelProviderFactory();
        InternalFactoryFactory hiltInternalFactoryFactory = ((ActivityComponentImpl) (HiltEntryPoint) HandlerCreator.entryPoint(HiltEntryPoint.class, this)).getHiltInternalFactoryFactory();
        // These getClass() calls throw NullPointerException here if either value is null, before
        // the factory is built.
        hiltInternalFactoryFactory.getClass();
        factory.getClass();
        return new InjectingViewModelFactory(hiltInternalFactoryFactory.factories, factory, hiltInternalFactoryFactory.componentBuilder);
    }

    public void inject() {
        // The flag is set before injecting, so injection runs at most once even if it throws
        // partway.
        if (!injected) {
            injected = true;
            // This cast and the next one require this instance to be a MainActivity and the
            // component to be an ActivityComponentImpl.
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            ((ActivityComponentImpl) injector).injectMainActivity((MainActivity) this);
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
        // Drops the extras reference on destroy so the holder stops pointing at this activity's
        // extras. It is skipped when the holder was never set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.creationExtras = null;
        }
    }
}
