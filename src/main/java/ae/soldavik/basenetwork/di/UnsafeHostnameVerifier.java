/*
 * Checks each hostname by handing it to the default HttpsURLConnection hostname verifier and
 * returning that verdict unchanged.
 */
package ae.soldavik.basenetwork.di;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class UnsafeHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
