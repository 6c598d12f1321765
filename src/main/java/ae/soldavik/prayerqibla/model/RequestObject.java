/*
 * Gathers the parameters of a request as fields that the caller sets one by one, plus a list of
 * PrayerTime. Callers set only what a given request needs; everything else stays null, or false
 * for the primitive Is_Enabled. The constructor fixes Lang from AppSettings when the object is
 * created, and this class has no getter or setter for Lang.
 */
package ae.soldavik.prayerqibla.model;

import java.util.List;

import settings.AppSettings;

public class RequestObject {
    /**
     * Locality, SubLocality, City and Country are independent strings; nothing here fills one from
     * another.
     */
    private String Locality;
    private String Country;
    private String City;
    private String SubLocality;
    /**
     * These calculation settings are held as plain strings, and nothing here checks their format.
     */
    private String HijriCorrection;
    private String TimeZone;
    private String AsrCalculationMethod;
    private String PrayerTimeConventions;
    private String ManualCorrections;

    private String HighLatitudeAdj;

    /**
     * This field is separate from DeviceID below despite the near-identical name. setDeviceId and
     * setDeviceID write different fields, so set the one the request needs.
     */
    private String DeviceId;
    /**
     * A boxed Long that is read back as a Long, so null means it was never set.
     */
    private Long Days;
    /**
     * lat and lon are independent of Latitude and Longitude further down; setting one pair leaves
     * the other null.
     */
    private String lat;
    private String lon;
    private Long AudibleBookId;
    private Integer CardId;
    private String ProjectCode;
    private String date;
    private String Type;
    /**
     * Set only by the constructor, to "ar" or "en".
     */
    private String Lang;
    private String NotificationType;
    private String DeviceToken;
    private String VoipToken;
    private String DayLightSavingTime;
    private String Latitude;
    private String Longitude;
    private String Tone;
    private String DeviceType;
    private String NickName;
    private String DeviceName;
    /**
     * A boxed Integer with an Integer getter, so unlike CardId it can be read as null without an
     * exception.
     */
    private Integer IsAutoSetting;
    private String Device_UUID;
    private String DeviceID;
    /**
     * RepeatCount, StartTime, EndTime and TimeStamp are strings too, so their format is whatever
     * the caller sets.
     */
    private String RepeatCount;
    private String StartTime;
    private String EndTime;
    private String TimeStamp;
    private String NotId;
    /**
     * A primitive, so it reads false rather than null when never set, unlike Status below.
     */
    private boolean Is_Enabled;

    private Integer LanguageId;

    private Integer LangId;

    private Integer SubmittedAnswerId;

    private String DeviceTypecode;
    /**
     * Boxed, so getStatus returns null until setStatus runs.
     */
    private Boolean Status;

    private String LogTime;

    public String getAnswerText() {
        return AnswerText;
    }

    public String getAsrCalculationMethod() {
        return AsrCalculationMethod;
    }

    private String LogEntry;

    private String AnswerText;

    public Long getAudibleBookId() {
        return AudibleBookId;
    }

    /**
     * CardId is an Integer but this getter returns an int, so unboxing throws NullPointerException
     * if setCardId was never called.
     */
    public int getCardId() {
        return CardId;
    }

    public String getCity() {
        return City;
    }

    public String getComments() {
        return Comments;
    }

    public String getCountry() {
        return Country;
    }

    public String getDate() {
        return date;
    }

    public String getDayLightSavingTime() {
        return DayLightSavingTime;
    }

    public Long getDays() {
        return Days;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getDeviceTypecode() {
        return DeviceTypecode;
    }

    public String getDevice_UUID() {
        return Device_UUID;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getHighLatitudeAdj() {
        return HighLatitudeAdj;
    }

    public String getHijriCorrection() {
        return HijriCorrection;
    }

    public Integer getIsAutoSetting() {
        return IsAutoSetting;
    }

    /**
     * LangId and LanguageId are two separate fields, each read through an int getter that throws
     * NullPointerException until its own setter has run.
     */
    public int getLangId() {
        return LangId;
    }

    public int getLanguageId() {
        return LanguageId;
    }

    public String getLat() {
        return lat;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLocality() {
        return Locality;
    }

    public String getLogEntry() {
        return LogEntry;
    }

    public String getLogTime() {
        return LogTime;
    }

    public String getLon() {
        return lon;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getManualCorrections() {
        return ManualCorrections;
    }

    public String getNickName() {
        return NickName;
    }

    public String getNotId() {
        return NotId;
    }

    public String getNotificationType() {
        return NotificationType;
    }

    public String getPrayerTimeConventions() {
        return PrayerTimeConventions;
    }


    public String getProjectCode() {
        return ProjectCode;
    }

    public String getRepeatCount() {
        return RepeatCount;
    }

    public String getStartTime() {
        return StartTime;
    }

    public Boolean getStatus() {
        return Status;
    }

    public String getSubLocality() {
        return SubLocality;
    }

    /**
     * The same rule applies here: call setSubmittedAnswerId before getSubmittedAnswerId, or
     * unboxing the null field throws.
     */
    public int getSubmittedAnswerId() {
        return SubmittedAnswerId;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public String getTone() {
        return Tone;
    }

    public String getType() {
        return Type;
    }

    public String getVoipToken() {
        return VoipToken;
    }

    public boolean isIs_Enabled() {
        return Is_Enabled;
    }

    public void setAnswerText(String answerText) {
        AnswerText = answerText;
    }

    public void setAsrCalculationMethod(String asrCalculationMethod) {
        AsrCalculationMethod = asrCalculationMethod;
    }

    public void setAudibleBookId(Long audibleBookId) {
        AudibleBookId = audibleBookId;
    }

    /**
     * Takes a primitive, so the value boxed here is never null; CardId stays null only if this
     * setter is never called.
     */
    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayLightSavingTime(String dayLightSavingTime) {
        DayLightSavingTime = dayLightSavingTime;
    }

    public void setDays(Long days) {
        Days = days;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setDeviceTypecode(String deviceTypecode) {
        DeviceTypecode = deviceTypecode;
    }

    public void setDevice_UUID(String device_UUID) {
        Device_UUID = device_UUID;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setHighLatitudeAdj(String highLatitudeAdj) {
        HighLatitudeAdj = highLatitudeAdj;
    }

    public void setHijriCorrection(String hijriCorrection) {
        HijriCorrection = hijriCorrection;
    }

    public void setIsAutoSetting(Integer isAutoSetting) {
        IsAutoSetting = isAutoSetting;
    }

    public void setIs_Enabled(boolean is_Enabled) {
        Is_Enabled = is_Enabled;
    }

    public void setLangId(int langId) {
        LangId = langId;
    }

    public void setLanguageId(int languageId) {
        LanguageId = languageId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLocality(String locality) {
        Locality = locality;
    }

    public void setLogEntry(String logEntry) {
        LogEntry = logEntry;
    }

    public void setLogTime(String logTime) {
        LogTime = logTime;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setManualCorrections(String manualCorrections) {
        ManualCorrections = manualCorrections;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setNotId(String notId) {
        NotId = notId;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public void setPrayerTimeConventions(String prayerTimeConventions) {
        PrayerTimeConventions = prayerTimeConventions;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public void setRepeatCount(String repeatCount) {
        RepeatCount = repeatCount;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public void setSubLocality(String subLocality) {
        SubLocality = subLocality;
    }

    public void setSubmittedAnswerId(int submittedAnswerId) {
        SubmittedAnswerId = submittedAnswerId;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public void setTone(String tone) {
        Tone = tone;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setVoipToken(String voipToken) {
        VoipToken = voipToken;
    }

    /**
     * Backs getComments and setComments above; Java lets a field be declared after the methods
     * that use it.
     */
    private String Comments;

    /**
     * Returns the stored list reference, or null if setPrayerTime was never called.
     */
    public List<PrayerTime> getPrayerTime() {
        return PrayerTime;
    }

    public void setPrayerTime(List<PrayerTime> prayerTime) {
        PrayerTime = prayerTime;
    }

    /**
     * The field shares its name with the PrayerTime element type. Java keeps type names and
     * variable names apart, so List<PrayerTime> PrayerTime compiles. The setter stores the
     * caller's list itself, so later changes to that list show up here.
     */
    private List<PrayerTime> PrayerTime;

    /**
     * Reads AppSettings.getInstance() once, so the settings singleton must be usable before any
     * RequestObject is built. Lang is "ar" when isArabic() is true and "en" otherwise. Nothing
     * else here writes Lang, so an object built before the language setting changes keeps the old
     * code; build a fresh object per request.
     */
    public RequestObject() {
        if (AppSettings.getInstance().isArabic()) {
            this.Lang = "ar";
        }else {
            this.Lang = "en";
        }
    }

}
