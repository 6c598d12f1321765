/*
 * Public fields functionName, filePath and a long date; only prayerTimings is initialised, to an
 * empty string.
 */
package ae.soldavik.prayerqibla.model;

public class NetworkModel {
    public String functionName,filePath, prayerTimings = "";
    public long date;
}
