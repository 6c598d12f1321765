package u;

import ae.soldavik.prayerqibla.handler.NotificationType;

/**
 * The kinds of alarm AlarmService sets: the prayer's time, the iqama and adhan reminders, and the night prayer,
 * whose reminder type is set before each of its alarms is set or cancelled.
 */
public enum AlarmType {
    Alarm(NotificationType.Alarm), Iqama(NotificationType.Iqama), Adhan(NotificationType.Adhan),
    Tahajjud(NotificationType.Tahajjud);

    private final NotificationType notificationType;

    public ReminderType reminderType;

    AlarmType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    /** The notification's type, as AlarmNotificationService reads it (NotificationType's value). */
    public int getNotificationType() {
        return notificationType.getValue();
    }
}
