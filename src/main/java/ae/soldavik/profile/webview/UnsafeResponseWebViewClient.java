package ae.soldavik.profile.webview;

import P9.G_2;
import P9.H_2;
import P9.L_2;
import P9.N_2;
import P9.v_2;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import s9.c_2;

public final class UnsafeResponseWebViewClient extends WebViewClient {
    final String url;
    final c_2 onUnsafeResponse;

    public UnsafeResponseWebViewClient(String str, c_2 oneArgFunction) {
        this.url = str;
        this.onUnsafeResponse = oneArgFunction;
    }

    // Every intercepted request is answered with the response fetched for the page URL.
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // The request argument is never read; each call builds a new request from the stored
            // url.
            G_2 requestBuilder = new G_2();
            requestBuilder.B(this.url);
            H_2 unsafeRequest = new H_2(requestBuilder);
            L_2 response = (L_2) this.onUnsafeResponse.invoke(unsafeRequest);
            // A null response from the callback returns null to the WebView.
            if (response == null) {
                return null;
            }
            v_2 headers = response.w;
            String contentType = headers.b("Content-Type");
            String mimeType = contentType != null ? contentType : "*/*";
            String contentEncoding = headers.b("Content-Encoding");
            String encoding = contentEncoding != null ? contentEncoding : "*";
            N_2 body = response.x;
            return new WebResourceResponse(mimeType, encoding, body != null ? body.h().d0() : null);
        } catch (Exception exception) {
            return null;
        }
    }
}
