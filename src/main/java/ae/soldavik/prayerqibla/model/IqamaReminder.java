/*
 * Public-field holder pairing a prayer id and name with an on/off flag and a reminderTime integer.
 */
package ae.soldavik.prayerqibla.model;

public class IqamaReminder {
    public int prayerId;
    public String prayerName;
    public boolean enableReminder;
    public int reminderTime;
}
