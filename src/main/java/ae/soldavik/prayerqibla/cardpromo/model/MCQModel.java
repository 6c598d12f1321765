/*
 * Holds one multiple-choice option: its own id, the id of the card it belongs to, and English and
 * Arabic option text, with plain accessors that store values unchecked and leave ints at 0 until
 * set.
 */
package ae.soldavik.prayerqibla.cardpromo.model;

public class MCQModel {

    private int Id;
    private int CardId;
    private String OptionEng;
    private String OptionAr;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCardId() {
        return CardId;
    }

    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public String getOptionEng() {
        return OptionEng;
    }

    public void setOptionEng(String optionEng) {
        OptionEng = optionEng;
    }

    public String getOptionAr() {
        return OptionAr;
    }

    public void setOptionAr(String optionAr) {
        OptionAr = optionAr;
    }
}
