package u;

/**
 * The night-prayer (Tahajjud) reminders of the older version, each with its code (the alarm's request code is
 * 3000 plus the code): before Fajr, the third part of the night, at a chosen time, and the chosen night duration.
 */
public enum ReminderType {
    BEFORE_FAJIR(1), THIRD_PART(2), CUSTOM_TIME(3), NIGHT_DURATION(4);

    private final int code;

    ReminderType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
