/*
 * Public-field holder for an icon entry; toString prints all five fields, with nulls printed as
 * "null".
 */
package ae.soldavik.prayerqibla.model;

public class PrayerIconModel {
    public Integer Id;
    public String Title;
    public String TitleEng;
    public String IconUrl;
    public String Description;

    @Override
    public String toString() {
        return "Id - "+Id + ", Title - "+Title + ", TitleEng - "+TitleEng + ", Description - "+Description + ", IconUrl - "+IconUrl;
    }
}
