/*
 * Holds one answer as an integer id plus English and Arabic text, with plain getters and setters
 * that store values unchecked, so either text may stay null until set.
 */
package ae.soldavik.prayerqibla.cardpromo.model;

public class AnswerModel {

    private int Id;
    private String AnswerEng;
    private String AnswerAr;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAnswerEng() {
        return AnswerEng;
    }

    public void setAnswerEng(String answerEng) {
        AnswerEng = answerEng;
    }

    public String getAnswerAr() {
        return AnswerAr;
    }

    public void setAnswerAr(String answerAr) {
        AnswerAr = answerAr;
    }
}
