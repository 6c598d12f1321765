/*
 * Runs one HTTP request described by a ConnectorTransfer on a background AsyncTask and reports the
 * outcome to a ServiceResponse on the main thread. The background step either builds a URL from
 * the base URL plus query and path parameters, sends headers and, for any method other than GET, a
 * Gson-made JSON body, then reads the reply, or reads a simulated response file from the app
 * assets. It writes the final endpoint, request body and status code back into the transfer
 * object. The result handler treats a null, empty, "[]" or "null" body as failure, chooses a
 * user-facing message, posts an app log for two named calls and calls onError; otherwise it stores
 * the body and calls onSuccess.
 */
package ae.soldavik.prayerqibla.connector;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Each execute call starts a new task that reads and writes the same transfer object, so
 * overlapping calls on one instance overwrite each other's endpoint, body and status code.
 */
public class HTTPConnector {

    private final String TAG = getClass().getSimpleName();

    private Context mContext;
    private ConnectorTransfer connectorTransfer;
    private ServiceResponse serviceResponse;

    /**
     * Copied once from the transfer in the constructor; when true every Log.d in this class is
     * skipped, though caught stack traces are still printed.
     */
    private boolean disableDebug;

    public HTTPConnector(Context context, ConnectorTransfer transfer, ServiceResponse response) {
        this.mContext = context;
        this.connectorTransfer = transfer;
        this.serviceResponse = response;
        this.disableDebug = transfer.isDisableDebugging();
    }

    /**
     * Starts the request on AsyncTask's shared THREAD_POOL_EXECUTOR with no arguments and returns
     * at once; results arrive later through the ServiceResponse callbacks.
     */
    public void execute() {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 3, 0L,
                TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(15));

        ExecuteServiceCall serviceCall = new ExecuteServiceCall();
        serviceCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Its fields are written in doInBackground and read in onPostExecute; AsyncTask runs those two
     * calls in that order, so the handler sees the background values.
     */
    private class ExecuteServiceCall extends AsyncTask<String, String, String> {

        /**
         * Stays empty for simulated responses, so none of the name-based handling applies to them.
         */
        private String functionName = "";
        /**
         * Holds the latest error caught; when non-null its message replaces any default error text
         * in onPostExecute.
         */
        private Exception processException = null;
        /**
         * Kept for the server log; null when the request never reached the point where the URL was
         * built.
         */
        private String requestEndPoint = null;

        @Override
        protected void onPreExecute() {
        }

        /**
         * Returns the response body, or null with processException set on failure. Checks run in a
         * fixed order: network, simulated-error flag, then simulated file versus real request.
         */
        protected String doInBackground(String... params) {
            InputStream inputStream = null;
            int statusCode = 0;
            try {
                // Checked before the simulated-file branch, so asset-based simulation also fails
                // when offline.
                if(!Utility.isNetworkConnected(mContext)) {
                    processException = new Exception("No internet connection!");
                    return null;
                }

                boolean simulatedResponse = connectorTransfer.isSimulateResponseError();
                if(simulatedResponse) {
                    processException = new Exception("Simulated Error Response");
                    return null;
                }

                String simulatedFile = connectorTransfer.getSimulatedResponseFile();
                if(simulatedFile == null) {

                    String baseURL = connectorTransfer.getRequestUrl();
                    if(baseURL == null) {
                        processException = new Exception("Request URL should not be null!");
                        return null;
                    }

                    // Trimmed before parameters are appended so a stray trailing space does not
                    // end up inside the URL.
                    baseURL = baseURL.trim();

                    // Query Parameters
                    Map<String, String> queryParams = connectorTransfer.getQueryParams();
                    if(queryParams != null) {
                        boolean firstParam = false;
                        // Keys and values are appended as given, without URL encoding. Example:
                        // base "a/b" with x=1, y=2 becomes "a/b?x=1&y=2"; base "a/b?" drops its
                        // trailing "?" and, since firstParam stays false, becomes "a/b&x=1&y=2".
                        if(!baseURL.contains("?")) {
                            firstParam = true;
                        } else {
                            if(baseURL.endsWith("?")) {
                                baseURL = baseURL.substring(0, baseURL.length()-1);
                            }
                        }

                        // Parameters follow the map's own iteration order, so a LinkedHashMap is
                        // needed for a fixed order.
                        Iterator iterator = queryParams.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                            String pKey = entry.getKey();
                            String pValue = entry.getValue();

                            String prefix = "&";
                            if(firstParam) {
                                prefix = "?";
                                firstParam = false;
                            }
                            baseURL = baseURL + prefix + pKey + "=" + pValue;

                            if(!disableDebug) {
                                Log.d(TAG + " Query Param", pKey + "=" + pValue);
                            }
                        }
                    }

                    // Path params go after any query string, with no separator before the key:
                    // base "api/" with {Get: 5} becomes "api/Get/5".
                    Map<String, String> pathParams = connectorTransfer.getPathParams();
                    if(pathParams != null) {
                        Iterator iterator = pathParams.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                            String pKey = entry.getKey();
                            String pValue = entry.getValue();

                            baseURL = baseURL + pKey + "/" + pValue;

                            if(!disableDebug) {
                                Log.d(TAG + " Path Param", pKey + "/" + pValue);
                            }
                        }
                    }

                    if(!disableDebug) {
                        Log.d(TAG + " Request URL", baseURL);
                    }

                    // functionName is the text after the last "/" of the final URL, without any
                    // query string. For example, ".../GetWeather" gives "GetWeather", which the
                    // name checks below compare against.
                    String wordArray[] = baseURL.split("/");
                    if(wordArray.length > 0) {
                        functionName = wordArray[wordArray.length - 1].split("\\?", -1)[0];
                    }

                    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
                    String logDate = dateFormat.format(new Date());
                    // Written back before connecting, so the endpoint is recorded even if the
                    // connection later fails.
                    connectorTransfer.setEndPoint(baseURL);
                    requestEndPoint = baseURL;

                    URL url = new URL(baseURL);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // The method string is the enum constant's name, so HTTPActionType names must
                    // be valid HTTP methods.
                    httpURLConnection.setRequestMethod(connectorTransfer.getActionType().name());
                    httpURLConnection.setConnectTimeout(10000);

                    // Header Parameters
                    Map<String, String> headerParams = connectorTransfer.getRequestHeaders();
                    if(headerParams != null) {
                        Iterator iterator = headerParams.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                            String pKey = entry.getKey();
                            String pValue = entry.getValue();

                            httpURLConnection.setRequestProperty(pKey, pValue);
                            if(!disableDebug) {
                                Log.d(TAG + " Header Param", pKey + ": " + pValue);
                            }
                        }
                    }

                    // Hardcoded header parameters
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    // Set after the caller's headers, so these two replace any Content-Type or
                    // Authorization passed in the transfer.
                    httpURLConnection.setRequestProperty("Authorization", SessionContext.getInstance().getAuthorization());

                    // Only non-GET requests carry a body; a missing request object is sent as an
                    // empty RequestObject.
                    if(connectorTransfer.getActionType() != HTTPActionType.GET) {
                        RequestObject requestObject = connectorTransfer.getRequestObject();
                        if(requestObject == null) {
                            requestObject = new RequestObject();
                        }

                        Gson gson = new Gson();
                        String strRequestObject = gson.toJson(requestObject);
                        // For SavePrayerCardAnswers, a null or empty prayer time is replaced in
                        // the JSON by the literal "N. A"; remove then put leaves the key holding
                        // that text either way.
                        if(functionName != null && !functionName.isEmpty() &&
                                functionName.equalsIgnoreCase("SavePrayerCardAnswers")) {
                            if(requestObject.getPrayerTime() == null || requestObject.getPrayerTime().isEmpty()) {
                                JSONObject jsonObject = new JSONObject(strRequestObject);
                                try {
                                    jsonObject.remove("PrayerTime");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    jsonObject.put("PrayerTime", "N. A");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                strRequestObject = jsonObject.toString();
                            }
                        }
                        // setDoOutput must come before getOutputStream; a failed write throws, and
                        // the outer catch records it in processException.
                        httpURLConnection.setDoOutput(true);
                        if(!writeRequestBody(httpURLConnection, strRequestObject)) {
                            throw new Exception("Request body could not be written!");
                        }

                        // Stored only after a successful write, and not at all here for GET calls.
                        connectorTransfer.setRequestParamsStr(strRequestObject);
                        if(!disableDebug) {
                            Log.d(TAG + " Request Body " + functionName, strRequestObject);
                        }
                    }

                    // For error status codes getInputStream throws, so the status is not written
                    // to the transfer and the outer catch records the exception instead.
                    statusCode = httpURLConnection.getResponseCode();
                    inputStream = httpURLConnection.getInputStream();
                } else {
                    try {
                        // A missing asset leaves inputStream null, so null is returned with this
                        // message and the recorded status code is 0.
                        inputStream = mContext.getAssets().open(simulatedFile);
                    } catch (Exception e) {
                        processException = new Exception("Please pass valid 'simulated response file' name in Transfer Object to load form Assets!");
                    }
                }

                connectorTransfer.setResponseCode(statusCode);
                if(inputStream != null) {
                    String jsonResponse = null;
                    try {
                        // A read failure arrives as a RuntimeException, is kept in
                        // processException, and null is returned.
                        jsonResponse = convertStreamToString(inputStream);
                    } catch (Exception e) {
                        processException = e;
                    }
                    return jsonResponse;
                }

            } catch (Exception e) {
                processException = e;
            }
            return null;
        }

        /**
         * Writes with the platform default charset and reports success as a boolean; any write
         * error is printed and gives false.
         */
        private boolean writeRequestBody(final HttpURLConnection connection, String requestBody) {
            try {
                BufferedWriter bufferedWriter = new BufferedWriter
                        (new OutputStreamWriter(connection.getOutputStream()));
                bufferedWriter.write(requestBody);
                bufferedWriter.flush();
                bufferedWriter.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(String result) {
            if(!disableDebug) {
                Log.d(TAG + " Response Body " + functionName, "" + result);
            }

            if(result != null && !result.isEmpty() && !result.equals("[]") &&
                    !result.equalsIgnoreCase("null")) {
                connectorTransfer.setResponseObject(result);
                serviceResponse.onSuccess(result);
            } else {
                // The default text comes from a string resource and is then narrowed by function
                // name.
                String errorMsg = mContext.getString(R.string.invalid_weather_from_server);
                if(functionName != null && functionName.contains("Note Id")) {
                    errorMsg = "Invalid notification params from server!";
                }
                // For GetPrayerByDays the message depends on connectivity checked now, not at
                // request time.
                if(functionName != null && functionName.equalsIgnoreCase("GetPrayerByDays")) {
                    if(!Utility.isNetworkConnected(mContext)) {
                        errorMsg = mContext.getString(R.string.no_internet_switch_to_manual);
                    } else {
                        errorMsg = mContext.getString(R.string.no_prayer_time_for_loc_switch_to_manual);
                    }
                }

                // An exception message overrides the name-based text. Messages about host
                // resolution, a fixed host string, an aborted SSL handshake or "cannot connect to"
                // are mapped to resource strings; others are shown as is, and a null message gives
                // a null errorMsg.
                if(processException != null) {
                    errorMsg = processException.getMessage();
                    if(errorMsg != null && (errorMsg.toLowerCase().contains("Unable to resolve host".toLowerCase())
                            || errorMsg.contains("service.example") || errorMsg.toLowerCase().contains("ssl handshake aborted")
                            || errorMsg.toLowerCase().contains("cannot connect to"))) {
                        if(functionName != null && functionName.equalsIgnoreCase("GetPrayerByDays")) {
                            errorMsg = mContext.getString(R.string.no_internet_switch_to_manual);
                        } else {
                            errorMsg = mContext.getString(R.string.server_connection_error);
                        }
                    }
                }

                // Failed GetPrayerByDays and GetWeather calls are logged to the server only while
                // a network is up; a null status falls back to 503, and no log is sent without an
                // endpoint.
                if(Utility.isNetworkConnected(mContext) && functionName != null &&
                        (functionName.equalsIgnoreCase("GetPrayerByDays") ||
                                functionName.equalsIgnoreCase("GetWeather"))) {
                    String endPoint = requestEndPoint;
                    String requestParamStr = connectorTransfer.getRequestParamsStr();
                    Integer statusCode = connectorTransfer.getResponseCode();

                    requestParamStr = requestParamStr == null ? "" : requestParamStr;
                    statusCode = statusCode == null ? 503 : statusCode;

                    if (endPoint != null && !endPoint.trim().isEmpty()) {
                        Commons.getInstance(mContext).postAppLogsToServer(endPoint.trim(),
                                requestParamStr.trim(), statusCode);
                    }
                }


                // Every failure ends here with the fixed code "PQErr"; each task calls exactly one
                // of onSuccess or onError.
                serviceResponse.onError("PQErr", errorMsg);
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            if(serviceResponse != null) {
                serviceResponse.onProgressUpdate(values);
            }
        }
    }

    /**
     * Lines are joined with no separators, using the default charset. Read errors are printed and
     * rethrown as a RuntimeException, so no partial body is returned.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader;
        // Lines are appended one after another; an empty stream yields an empty string, which
        // onPostExecute treats as failure.
        StringBuffer response = new StringBuffer();
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return response.toString();
    }
}
