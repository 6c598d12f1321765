/*
 * Holds one update card as a plain bean. Gson fills it from the card-list response, and
 * CardFragment serializes it into its arguments and reads it back to set the header, HTML
 * description, button text and last-card flag.
 */
package ae.soldavik.prayerqibla.card;

import android.graphics.Bitmap;

public class CardModel {
    /**
     * Gson matches JSON keys to field names as written, so these capitalized names are the keys
     * the response must use, such as HeaderText or ButtonName.
     */
    private int Id;
    private int LanguageId;
    private String HeaderText;
    private String Description;
    private int AudibleBookId;
    private String ThumbURL;
    private String ButtonName;
    private String CreatedOn;
    /**
     * True on the card whose button opens the store listing instead of advancing.
     */
    private boolean lastPage;
    private boolean isAnimated;
    /**
     * Set by CardFragment.newInstance rather than by the response, and used to find the next page.
     */
    private int page_position;
    private Bitmap bmpUrlImage;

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

    public int getPage_position() {
        return page_position;
    }

    public void setPage_position(int page_position) {
        this.page_position = page_position;
    }
    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isAnimated() {
        return isAnimated;
    }

    public void setAnimated(boolean animated) {
        isAnimated = animated;
    }

    public Bitmap getBmpUrlImage() {
        return bmpUrlImage;
    }

    public void setBmpUrlImage(Bitmap bmpUrlImage) {
        this.bmpUrlImage = bmpUrlImage;
    }
}
