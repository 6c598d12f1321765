/*
 * Declares what a call exposes: its request, connection, cancellation state and a cloned request.
 */
package app.net.call;

public interface Call {
    Request request();

    Connection connection();

    boolean isCanceled();

    void cancel();

    Request cloneRequest();
}
