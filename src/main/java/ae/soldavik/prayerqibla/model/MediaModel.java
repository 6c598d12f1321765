/*
 * Public-field holder for a file name, a file path and an integer request_type code.
 */
package ae.soldavik.prayerqibla.model;

public class MediaModel {
    public String fileName,file_path;
    public int request_type;
}
