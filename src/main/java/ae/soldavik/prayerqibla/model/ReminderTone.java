/*
 * Holds one prayer's reminder settings: a prayer name, a tone name and its URI as strings, an
 * enable flag, a header flag and a RingtoneManager type.
 */
package ae.soldavik.prayerqibla.model;

import android.media.RingtoneManager;

public class ReminderTone {

    private String prayerName, reminderTone, reminderToneUri;
    /**
     * Both flags are false until set.
     */
    private boolean enableTone,isHeader;
    /**
     * Defaults to RingtoneManager.TYPE_NOTIFICATION. The int is not checked, so any value passed
     * to setRingToneType is stored as is.
     */
    private int ringToneType = RingtoneManager.TYPE_NOTIFICATION;

    public String getPrayerName() {
        return prayerName;
    }

    public String getReminderTone() {
        return reminderTone;
    }

    public String getReminderToneUri() {
        return reminderToneUri;
    }

    public int getRingToneType() {
        return ringToneType;
    }

    public boolean isEnableTone() {
        return enableTone;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setEnableTone(boolean enableTone) {
        this.enableTone = enableTone;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }

    public void setReminderTone(String reminderTone) {
        this.reminderTone = reminderTone;
    }

    public void setReminderToneUri(String reminderToneUri) {
        this.reminderToneUri = reminderToneUri;
    }

    public void setRingToneType(int ringToneType) {
        this.ringToneType = ringToneType;
    }
}
