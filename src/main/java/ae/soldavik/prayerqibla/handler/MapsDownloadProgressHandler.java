/*
 * Callback contract for a map download's start, progress per URL, completion with the map name,
 * and failure with a code.
 */
package ae.soldavik.prayerqibla.handler;

public interface MapsDownloadProgressHandler {
    void onStart();
    void onEnd(String mapNameDownloaded);
    void onProgressChanged(int progressNow, int progressMax, String currentUrl);
    void onDownloadError(int errorCode, String reason);
}
