// Stand-in for the Facebook SDK's GraphResponse (stubs/): the body of one Graph request, or its error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final String mRawResponse;
    private final JSONObject mJSONObject;
    private final FacebookRequestError mError;

    GraphResponse(String rawResponse, JSONObject jsonObject, FacebookRequestError error) {
        mRawResponse = rawResponse;
        mJSONObject = jsonObject;
        mError = error;
    }

    public String getRawResponse() {
        return mRawResponse;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    /** Null on success; set on an HTTP failure or an "error" object in the body. */
    public FacebookRequestError getError() {
        return mError;
    }
}
