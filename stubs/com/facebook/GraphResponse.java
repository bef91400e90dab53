// Stand-in for com.facebook.GraphResponse (the Facebook SDK, whose Graph API service can't be had
// here): the answer of the stand-in GraphRequest. As in the SDK, a failed request has no JSON
// object; toString tells why.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{GraphResponse: " + (error != null ? "error " + error : jsonObject) + "}";
    }
}
