/*
 * Hilt base for a Firebase messaging service. The service lazily builds one
 * ServiceComponentManager and exposes its generated component. In onCreate it uses that component
 * to inject the concrete PushNotificationService before the parent's setup runs.
 */
package ae.soldavik.notification.core;

import ae.soldavik.prayerqibla.ServiceComponentImpl;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePushNotificationService extends FirebaseMessagingService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so repeated calls to inject() inject only once per service object.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    // Lazily creates the component manager once, using double-checked locking.
    public final ServiceComponentManager componentManagerImpl() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per service, through componentManagerImpl. Subclasses may override it to
     * supply a different manager.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to implement this injector and to be a
            // ServiceComponentImpl, and require this object to be a PushNotificationService.
            // Otherwise a ClassCastException is thrown.
            PushNotificationInjector injector = (PushNotificationInjector) generatedComponent();
            ((ServiceComponentImpl) injector).injectPushNotificationService((PushNotificationService) this);
        }
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate, so the fields are already set when the parent's create
        // logic and later callbacks run.
        inject();
        super.onCreate();
    }
}
