/*
 * Callback for a request's outcome: success with the body string, error with status and message,
 * and progress updates.
 */
package ae.soldavik.prayerqibla.handler;

public interface ServiceResponse {

    public void onSuccess(String s) ;

    public void onError(String status,String errorString);

    public void onProgressUpdate(String... progress);

}
