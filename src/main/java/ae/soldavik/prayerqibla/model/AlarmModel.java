/*
 * Carries one alarm record through getters and setters that store values unchecked. Six fields
 * carry @FieldKey keys matching their own names; prayerNameEng and the three widget fields carry
 * none. Only setPrayerNameEng changes its input before storing it.
 */
package ae.soldavik.prayerqibla.model;

import ae.soldavik.prayerqibla.R;

import annotation.FieldKey;

public class AlarmModel {
    @FieldKey("ALARM_DAY")
    private String ALARM_DAY;
    @FieldKey("ALARM_ID")
    private Integer ALARM_ID;
    @FieldKey("ALARM_NAME_AR")
    private String ALARM_NAME_AR;
    @FieldKey("ALARM_NAME_EN")
    private String ALARM_NAME_EN;
    @FieldKey("PRAYER_TIME")
    private String PRAYER_TIME;
    @FieldKey("STATE")
    private Boolean STATE;
    private String prayerNameEng;
    /**
     * Starts at the prayer_icon_1 mipmap id, so a widget has an icon before setPrayerIconForWidget
     * runs; passing null to that setter replaces the default with null.
     */
    private Integer prayerIconForWidget = R.mipmap.prayer_icon_1;
    private String prayerNameForWidget;  private String prayerTimeForWidget;

    public String getALARM_DAY() {
        return ALARM_DAY;
    }

    public Integer getALARM_ID() {
        return ALARM_ID;
    }

    public String getALARM_NAME_AR() {
        return ALARM_NAME_AR;
    }

    public String getALARM_NAME_EN() {
        return ALARM_NAME_EN;
    }

    public String getPRAYER_TIME() {
        return PRAYER_TIME;
    }

    public Integer getPrayerIconForWidget() {
        return prayerIconForWidget;
    }

    public String getPrayerNameEng() {
        return prayerNameEng;
    }

    public String getPrayerNameForWidget() {
        return prayerNameForWidget;
    }

    public String getPrayerTimeForWidget() {
        return prayerTimeForWidget;
    }

    public Boolean getSTATE() {
        return STATE;
    }

    public void setALARM_DAY(String ALARM_DAY) {
        this.ALARM_DAY = ALARM_DAY;
    }

    public void setALARM_ID(Integer ALARM_ID) {
        this.ALARM_ID = ALARM_ID;
    }

    public void setALARM_NAME_AR(String ALARM_NAME_AR) {
        this.ALARM_NAME_AR = ALARM_NAME_AR;
    }

    public void setALARM_NAME_EN(String ALARM_NAME_EN) {
        this.ALARM_NAME_EN = ALARM_NAME_EN;
    }

    public void setPRAYER_TIME(String PRAYER_TIME) {
        this.PRAYER_TIME = PRAYER_TIME;
    }

    public void setPrayerIconForWidget(Integer prayerIconForWidget) {
        this.prayerIconForWidget = prayerIconForWidget;
    }

    /**
     * Lower-cases the name and removes each plain space, so "Asr Prayer" becomes "asrprayer"; null
     * skips both steps and is stored as null. toLowerCase() uses the default locale, and
     * replaceAll matches the single-space pattern only, so tabs stay.
     */
    public void setPrayerNameEng(String prayerNameEng) {
        if (prayerNameEng != null) {
            prayerNameEng = prayerNameEng.toLowerCase();
            prayerNameEng = prayerNameEng.replaceAll(" ", "");
        }
        this.prayerNameEng = prayerNameEng;
    }

    public void setPrayerNameForWidget(String prayerNameForWidget){
        this.prayerNameForWidget = prayerNameForWidget;
    }

    public void setPrayerTimeForWidget(String prayerTimeForWidget) {
        this.prayerTimeForWidget = prayerTimeForWidget;
    }

    public void setSTATE(Boolean STATE) {
        this.STATE = STATE;
    }

    /**
     * Prints the six tagged fields only, leaving out prayerNameEng and the widget fields; nulls
     * print as "null".
     */
    @Override
    public String toString() {
        return "ALARM_ID - "+ALARM_ID + ", PRAYER_TIME - "+PRAYER_TIME + ", ALARM_DAY - "+ALARM_DAY  + ", STATE - "+STATE + ", ALARM_NAME_EN - "+ALARM_NAME_EN  + ", ALARM_NAME_AR - "+ALARM_NAME_AR;
    }
}
