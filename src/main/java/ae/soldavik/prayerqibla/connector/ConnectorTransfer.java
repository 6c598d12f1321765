/*
 * Holds one HTTP request and its answer as plain mutable fields, with no checks or copying of the
 * maps it is given. Only getRequestUrl does any work: it rewrites URLs whose host ends in .example
 * onto the server URL from AppSettings. Every other URL is returned as given, apart from trimming.
 */
package ae.soldavik.prayerqibla.connector;

import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.model.RequestObject;

import java.util.Map;

import settings.AppSettings;

/**
 * One request of the older HTTP stack, as HTTPConnector runs it: what to send (method, URL, headers, parameters,
 * body) and, once sent, what was sent and answered.
 */
public class ConnectorTransfer {
    private HTTPActionType actionType;
    private String requestUrl;
    private String endPoint;
    private Map<String, String> requestHeaders;
    private Map<String, String> queryParams;
    private Map<String, String> pathParams;
    private RequestObject requestObject;
    private String requestParamsStr;
    /**
     * Null until a response code is stored, since it is an Integer rather than an int.
     */
    private Integer responseCode;
    private String responseObject;
    private boolean disableDebugging;
    private boolean simulateResponseError;
    private String simulatedResponseFile;

    public HTTPActionType getActionType() {
        return actionType;
    }

    public void setActionType(HTTPActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * The URL to call. The older code names its API hosts as https://<name>.example/...; those go to the server
     * that the app's settings name (AppSettings.getServerUrl()), keeping the path.
     */
    public String getRequestUrl() {
        // An unset URL stays null rather than being rewritten.
        if (requestUrl == null) {
            return null;
        }
        String url = requestUrl.trim();
        // The match ignores case, and the host must end in .example followed by nothing or a path,
        // so a host such as api.example.com is left alone.
        if (url.matches("(?i)https?://[^/]+\\.example(/.*)?")) {
            // The server URL is read on every call, so a change in AppSettings applies to the next
            // call without rebuilding the transfer.
            String base = AppSettings.getInstance().getServerUrl();
            // Drops the scheme and host, then any leading slashes, so the join below puts exactly
            // one slash between base and path.
            String path = url.replaceFirst("(?i)https?://[^/]+", "").replaceFirst("^/+", "");
            // Example: host api.example with path /v1/times, and a server URL base without a
            // trailing slash, gives base + "/v1/times"; with no path at all it gives base + "/".
            return (base.endsWith("/") ? base : base + "/") + path;
        }
        return url;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public Map<String, String> getPathParams() {
        return pathParams;
    }

    public RequestObject getRequestObject() {
        return requestObject;
    }

    public void setRequestObject(RequestObject requestObject) {
        this.requestObject = requestObject;
    }

    public String getRequestParamsStr() {
        return requestParamsStr;
    }

    public void setRequestParamsStr(String requestParamsStr) {
        this.requestParamsStr = requestParamsStr;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(String responseObject) {
        this.responseObject = responseObject;
    }

    public boolean isDisableDebugging() {
        return disableDebugging;
    }

    public boolean isSimulateResponseError() {
        return simulateResponseError;
    }

    public String getSimulatedResponseFile() {
        return simulatedResponseFile;
    }
}
