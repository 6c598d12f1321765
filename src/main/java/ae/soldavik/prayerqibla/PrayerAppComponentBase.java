/*
 * Declares the singleton component's surface. That surface is the Hilt entry points it joins, an
 * accessor for the widget manager, and one members-injection method per type whose instances
 * already exist when their fields must be filled. An implementing class has to supply every
 * abstract method. Each inject method takes an existing instance and writes its injected members.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.common.broadcast.AlarmReceiver;
import ae.soldavik.common.broadcast.BootReceiver;
import ae.soldavik.common.broadcast.NotificationOpen;
import ae.soldavik.common.broadcast.TimeTickReceiver;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetUpdateReceiver;
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetReceiver;

/**
 * The application-level (singleton) Hilt component: the entry points and injectors that
 * SingletonComponentImpl implements.
 */
public abstract class PrayerAppComponentBase implements dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        di.PrayerWidgetEntryPoint,
        ae.soldavik.common.broadcast.AlarmReceiverInjector,
        ae.soldavik.common.broadcast.BootReceiverInjector,
        ae.soldavik.common.broadcast.NotificationOpenInjector,
        ae.soldavik.common.broadcast.TimeTickReceiverInjector,
        ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetReceiverInjector,
        ae.soldavik.prayerqibla.widget.manager.UpdateReceiverInjector {

    /**
     * Lets code that holds this component fetch the widget manager directly instead of having it
     * injected.
     */
    public abstract PrayerWidgetManager getPrayerWidgetManager();

    public abstract void injectAlarmReceiver(AlarmReceiver alarmReceiver);

    public abstract void injectBootReceiver(BootReceiver bootReceiver);

    public abstract void injectNotificationOpen(NotificationOpen notificationOpen);

    /**
     * The injector for PrayerApp itself; PrayerApp_MembersInjector shows the ten fields this
     * covers.
     */
    public abstract void injectPrayerApp(PrayerApp prayerApp);

    public abstract void injectPrayerWidgetReceiver(PrayerWidgetReceiver prayerWidgetReceiver);

    public abstract void injectPrayerWidgetUpdateReceiver(PrayerWidgetUpdateReceiver prayerWidgetUpdateReceiver);

    public abstract void injectTimeTickReceiver(TimeTickReceiver timeTickReceiver);
}
