// Stand-in for com.facebook.GraphRequest (the Facebook SDK, whose Graph API service can't be had
// here). Requests act on an in-memory album store shared by the process:
//   GET  /{user}/albums   {"data": [{"id", "name", "count"}, ...]}, the user's albums
//   POST /{user}/albums   with {"name"}: creates an album, {"id"}
//   POST /{album}/photos  with a bitmap: adds a photo, {"id", "post_id"}
// A request without an access token, to another path, or naming an unknown album fails (no JSON
// object). executeAsync answers on the main thread.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private static final class Album {
        final String id;
        final String owner;
        final String name;
        final List<String> photoIds = new ArrayList<>();

        Album(String id, String owner, String name) {
            this.id = id;
            this.owner = owner;
            this.name = name;
        }
    }

    /**
     * Unlike the Graph API, albums live in this static map for the whole process, so albums and
     * photos made in one test stay visible to later tests in the same JVM. Ids come from lastId,
     * which rises with each album and photo.
     */
    private static final Map<String, Album> albums = new LinkedHashMap<>();
    private static long lastId = 10000000000L;

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private JSONObject graphObject;
    private Bitmap image;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath,
                                              JSONObject graphObject, Callback callback) {
        GraphRequest request = new GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback);
        request.graphObject = graphObject;
        return request;
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath,
                                                     Bitmap image, String caption, Bundle params,
                                                     Callback callback) {
        GraphRequest request = new GraphRequest(accessToken, graphPath, params, HttpMethod.POST, callback);
        request.image = image;
        if (caption != null) {
            request.parameters.putString("caption", caption);
        }
        return request;
    }

    /** Answers on the main thread, after the calling code has returned. */
    public void executeAsync() {
        // Unlike the SDK, whose executeAsync returns a GraphRequestAsyncTask and sends the request
        // from a background thread, this stub returns nothing and builds the answer on the main
        // thread, so the answer arrives only when the main looper runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GraphResponse response = execute();
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private GraphResponse execute() {
        if (accessToken == null) {
            return new GraphResponse(null, "An active access token must be used");
        }
        String[] parts = graphPath.replaceAll("^/+|/+$", "").split("/");
        if (parts.length != 2) {
            return new GraphResponse(null, "Unknown path " + graphPath);
        }
        String node = parts[0].equals("me") ? accessToken.getUserId() : parts[0];
        try {
            synchronized (albums) {
                if (parts[1].equals("albums") && httpMethod == HttpMethod.GET) {
                    JSONArray data = new JSONArray();
                    for (Album album : albums.values()) {
                        if (album.owner.equals(node)) {
                            data.put(new JSONObject().put("id", album.id).put("name", album.name)
                                    .put("count", album.photoIds.size()));
                        }
                    }
                    return new GraphResponse(new JSONObject().put("data", data), null);
                }
                if (parts[1].equals("albums") && httpMethod == HttpMethod.POST) {
                    String name = graphObject != null ? graphObject.optString("name") : parameters.getString("name", "");
                    if (name.isEmpty()) {
                        return new GraphResponse(null, "An album needs a name");
                    }
                    Album album = new Album(String.valueOf(++lastId), node, name);
                    albums.put(album.id, album);
                    return new GraphResponse(new JSONObject().put("id", album.id), null);
                }
                if (parts[1].equals("photos") && httpMethod == HttpMethod.POST) {
                    Album album = albums.get(node);
                    if (album == null) {
                        return new GraphResponse(null, "Unknown album " + node);
                    }
                    if (image == null) {
                        return new GraphResponse(null, "No photo given");
                    }
                    String photoId = String.valueOf(++lastId);
                    album.photoIds.add(photoId);
                    return new GraphResponse(new JSONObject().put("id", photoId)
                            .put("post_id", album.owner + "_" + photoId), null);
                }
            }
        } catch (JSONException e) {
            return new GraphResponse(null, e.getMessage());
        }
        return new GraphResponse(null, "Unsupported " + httpMethod + " " + graphPath);
    }
}
