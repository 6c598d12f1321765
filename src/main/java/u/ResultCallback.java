package u;

/**
 * The answer of an older helper or screen: a result, a success or an error; a caller overrides the ones it waits for.
 */
public interface ResultCallback {

    default void onResult(Object result) {
    }

    default void onSuccess(Object result) {
    }

    void onError(String reason);
}
