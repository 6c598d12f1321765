/*
 * Holds an Id that stays -1 until assigned, plus the TypeInAr and TypeInEng strings.
 */
package ae.soldavik.prayerqibla.model;

public class FeedbackTypeModel {
    public  int Id = -1;
    public  String TypeInAr;
    public  String TypeInEng;
}
