/*
 * Holds one notification entry: an active flag, NotificationNameAr and NotificationNameEn, a Long
 * Id, and banner URL and body text, all exposed through plain getters and setters.
 */
package ae.soldavik.prayerqibla.model;

public class NotificationDBResponse {
    /**
     * Boxed and null until setActive runs, so a caller that tests getActive() as a boolean needs a
     * null check to avoid an unboxing NullPointerException.
     */
    private Boolean IsActive;
    private String NotificationNameAr;
    private String NotificationNameEn;
    private Long Id;
    private String bannerURl;
    private String bannerBodyText;

    public Boolean getActive() {
        return IsActive;
    }

    public String getBannerBodyText() {
        return bannerBodyText;
    }

    public String getBannerURl() {
        return bannerURl;
    }

    public Long getId() {
        return Id;
    }

    public String getNotificationNameAr() {
        return NotificationNameAr;
    }

    public String getNotificationNameEn() {
        return NotificationNameEn;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }

    public void setBannerBodyText(String bannerBodyText) {
        this.bannerBodyText = bannerBodyText;
    }

    public void setBannerURl(String bannerURl) {
        this.bannerURl = bannerURl;
    }

    public void setId(Long id) {
        this.Id = id;
    }

    public void setNotificationNameAr(String notificationNameAr) {
        this.NotificationNameAr = notificationNameAr;
    }

    public void setNotificationNameEn(String notificationNameEn) {
        this.NotificationNameEn = notificationNameEn;
    }
}
