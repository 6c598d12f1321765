package callbacks;

/**
 * The answer of one older HTTP call: its progress, its body, or its error code and message.
 */
public interface ServerCallback {

    void onProgress(String... values);

    void onSuccess(String response);

    void onError(String errorCode, String errorMsg);
}
