package ae.soldavik.prayerqibla

import app.CrashHandlingApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's application base of [PrayerApp]: holds the singleton component, built on first use from
 * the application context, and injects the app before its own onCreate runs.
 */
abstract class BaseApp : CrashHandlingApplication(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        SingletonComponentBuilder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    private var injected = false

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as PrayerAppComponentBase).injectPrayerApp(this as PrayerApp)
        }
        super.onCreate()
    }
}
