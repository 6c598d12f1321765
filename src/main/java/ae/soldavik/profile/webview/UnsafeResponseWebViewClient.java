/*
 * Sends each WebView resource load through a supplied function that turns an OkHttp Request into a
 * Response, then wraps that response for the WebView. The new request copies only the URL; the
 * builder's default method is used, and no original headers or body are carried over. Returning
 * null, when the function gives no response or anything throws, lets the WebView load the resource
 * itself.
 */
package ae.soldavik.profile.webview;

import kotlin.jvm.functions.Function1;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UnsafeResponseWebViewClient extends WebViewClient {
    final String url;
    final Function1 onUnsafeResponse;

    public UnsafeResponseWebViewClient(String str, Function1 oneArgFunction) {
        this.url = str;
        this.onUnsafeResponse = oneArgFunction;
    }

    // Every intercepted request is answered with the response fetched for its own URL.
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(request.getUrl().toString());
            Request unsafeRequest = new Request(requestBuilder);
            Response response = (Response) this.onUnsafeResponse.invoke(unsafeRequest);
            if (response == null) {
                return null;
            }
            Headers headers = response.headers();
            String contentType = headers.get("Content-Type");
            String mimeType = contentType != null ? contentType : "*/*";
            String contentEncoding = headers.get("Content-Encoding");
            String encoding = contentEncoding != null ? contentEncoding : "*";
            ResponseBody body = response.body();
            // A response without a body yields a WebResourceResponse with a null stream.
            return new WebResourceResponse(mimeType, encoding, body != null ? body.source().inputStream() : null);
        } catch (Exception exception) {
            return null;
        }
    }
}
