/*
 * Mutable holder for one promo card's details: bilingual titles, display text, a thumbnail link, a
 * button label, a creation time, an active flag, and two lists of option and answer entries.
 * Setters store whatever they receive without copying or checking, so the lists are shared with
 * the caller. Any field, including both lists, stays null or zero until its setter runs, so
 * readers must handle unset values.
 */
package ae.soldavik.prayerqibla.cardpromo.model;

import java.util.List;

public class CardPromoDetailsModel {

    private int Id;
    private String LanguageTitle;
    private String LanguageTitleAr;
    private String HeaderText;
    private String Description;
    private String AudibleTitle;
    private String ThumbURL;
    private String ButtonName;
    /**
     * The creation time stays a raw string; nothing here parses or checks its format.
     */
    private String CreatedOn;
    private boolean IsActive;
    /**
     * Options for this card, each an MCQModel that carries its own card id; the list reference is
     * kept as given, so later changes by the caller show through here.
     */
    private List<MCQModel> MCQList;
    private List<AnswerModel> AnswerList;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getLanguageTitle() {
        return LanguageTitle;
    }

    public void setLanguageTitle(String languageTitle) {
        LanguageTitle = languageTitle;
    }

    public String getLanguageTitleAr() {
        return LanguageTitleAr;
    }

    public void setLanguageTitleAr(String languageTitleAr) {
        LanguageTitleAr = languageTitleAr;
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

    public String getAudibleTitle() {
        return AudibleTitle;
    }

    public void setAudibleTitle(String audibleTitle) {
        AudibleTitle = audibleTitle;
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

    /**
     * The boolean accessors are named isActive and setActive while the backing field is IsActive.
     */
    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public List<MCQModel> getMCQList() {
        return MCQList;
    }

    public void setMCQList(List<MCQModel> MCQList) {
        this.MCQList = MCQList;
    }

    public List<AnswerModel> getAnswerList() {
        return AnswerList;
    }

    public void setAnswerList(List<AnswerModel> answerList) {
        AnswerList = answerList;
    }
}
