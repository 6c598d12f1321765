/*
 * Mutable, serializable state for one promo card: server-side values such as ids, text, button
 * labels, a location kept as strings and a choice count, plus client-side state such as page
 * position, last-page, answered and animated flags and a decoded image. Accessors just read and
 * write the fields with no checks. Because the image field is transient, a copy restored through
 * Java serialization keeps every other field but has a null bitmap, which callers must load again.
 */
package ae.soldavik.prayerqibla.cardpromo.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class CardPromoModel implements Serializable {

    /**
     * Marked transient because Bitmap does not implement Serializable; without it, serializing
     * this object would throw NotSerializableException.
     */
    private transient Bitmap bmpUrlImage;
    private int page_position;
    private boolean lastPage;
    private int Id;
    private int LanguageId;
    private String HeaderText;
    private String Description;
    private int AudibleBookId;
    private String ThumbURL;
    private String ButtonName;
    private String CreatedOn;
    private int CardTypeId;
    /**
     * Defaults to 0 when never set, like every int field here, so a 0 cannot be told apart from an
     * unset value.
     */
    private int CorrectAnswerId;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use; both are null until set.
     */
    private String Latitude;
    private String Longitude;
    private int CountryId;
    private int ChoiceCount;
    private boolean IsActive;
    /**
     * Starts false explicitly, as the other flags do by Java defaults; a deserialized object keeps
     * whatever value was saved instead.
     */
    private boolean isAnswered = false;
    private boolean isAnimated;
    private String RightButtonName;
    private String LeftButtonName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(int languageId) {
        LanguageId = languageId;
    }

    public String getHeaderText() {
        return HeaderText;
    }

    public void setHeaderText(String headerText) {
        HeaderText = headerText;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getAudibleBookId() {
        return AudibleBookId;
    }

    public void setAudibleBookId(int audibleBookId) {
        AudibleBookId = audibleBookId;
    }

    public String getThumbURL() {
        return ThumbURL;
    }

    public void setThumbURL(String thumbURL) {
        ThumbURL = thumbURL;
    }

    public String getButtonName() {
        return ButtonName;
    }

    public void setButtonName(String buttonName) {
        ButtonName = buttonName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public int getCardTypeId() {
        return CardTypeId;
    }

    public void setCardTypeId(int cardTypeId) {
        CardTypeId = cardTypeId;
    }

    public int getCorrectAnswerId() {
        return CorrectAnswerId;
    }

    public void setCorrectAnswerId(int correctAnswerId) {
        CorrectAnswerId = correctAnswerId;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public int getChoiceCount() {
        return ChoiceCount;
    }

    public void setChoiceCount(int choiceCount) {
        ChoiceCount = choiceCount;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public boolean  isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean  isAnimated() {
        return isAnimated;
    }

    public void setAnimated(boolean animated) {
        isAnimated = animated;
    }

    /**
     * Returns null after deserialization or before setBmpUrlImage is called, since the field is
     * transient.
     */
    public Bitmap getBmpUrlImage() {
        return bmpUrlImage;
    }

    public void setBmpUrlImage(Bitmap bmpUrlImage) {
        this.bmpUrlImage = bmpUrlImage;
    }

    /**
     * The position is stored as given; no range check against any page count happens here.
     */
    public int getPage_position() {
        return page_position;
    }

    public void setPage_position(int page_position) {
        this.page_position = page_position;
    }

    public String getLeftButtonName() {
        return LeftButtonName;
    }

    public void setLeftButtonName(String leftButtonName) {
        LeftButtonName = leftButtonName;
    }

    public String getRightButtonName() {
        return RightButtonName;
    }

    public void setRightButtonName(String rightButtonName) {
        RightButtonName = rightButtonName;
    }
}
