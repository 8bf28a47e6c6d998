// Stand-in for the Facebook SDK's GraphRequest (stubs/): an HTTP GET of GRAPH_BASE/PATH with the
// access token, GRAPH_BASE being the system property "facebook.graph.url".
package com.facebook;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

public class GraphRequest {
    private final AccessToken mAccessToken;
    private final String mGraphPath;
    private final Callback mCallback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        mAccessToken = accessToken;
        mGraphPath = graphPath;
        mCallback = callback;
    }

    /** The path may carry its own query, e.g. "ID?fields=a,b{c}". */
    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, callback);
    }

    /** Requests me/friends; the callback gets the "data" array, null on error. */
    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, final GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, "me/friends", new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.getError() == null
                        ? response.getJSONObject().optJSONArray("data") : null, response);
            }
        });
    }

    /** Runs the request off the main thread; the callback runs on it. */
    public void executeAsync() {
        // This stub returns nothing, unlike the SDK's executeAsync, which returns the
        // GraphRequestAsyncTask it starts.
        new GraphRequestBatch(Collections.singletonList(this)).executeAsync();
    }

    Callback getCallback() {
        return mCallback;
    }

    /** Blocking GET; a timeout of 0 waits without limit. */
    GraphResponse executeAndWait(int timeoutInMilliseconds) {
        String[] pathAndQuery = mGraphPath.split("\\?", 2);
        // The base URL comes from the "facebook.graph.url" system property, defaulting to
        // graph.facebook.com. The SDK instead builds its URL from its own settings, and no
        // property can redirect it this way.
        Uri.Builder builder = Uri.parse(System.getProperty("facebook.graph.url", "https://graph.facebook.com"))
                .buildUpon().appendEncodedPath(pathAndQuery[0].replaceFirst("^/", ""));
        if (pathAndQuery.length > 1) {
            for (String param : pathAndQuery[1].split("&")) {
                String[] pair = param.split("=", 2);
                // the path carries its query URL-encoded
                builder.appendQueryParameter(pair[0], pair.length > 1 ? Uri.decode(pair[1]) : "");
            }
        }
        if (mAccessToken != null) {
            builder.appendQueryParameter("access_token", mAccessToken.getToken());
        }

        String body = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
            conn.setConnectTimeout(timeoutInMilliseconds);
            conn.setReadTimeout(timeoutInMilliseconds);
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + status);
            }
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            body = scanner.hasNext() ? scanner.next() : "";
            conn.disconnect();

            JSONObject json = new JSONObject(body);
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                return new GraphResponse(body, json, new FacebookRequestError(error.optString("message")));
            }
            return new GraphResponse(body, json, status < 400 ? null : new FacebookRequestError("HTTP " + status));
        } catch (IOException | JSONException e) {
            return new GraphResponse(body, null, new FacebookRequestError(e.toString()));
        }
    }
}
