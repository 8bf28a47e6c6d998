/*
 * Runs nearby searches against the Google Places web API and turns the JSON replies into
 * GoogleRestaurant entries held by the BaseQueryResult parent. Each start method builds a request
 * URL and hands it, with a delay string, to a GooglePlaceListQueryTask that reports to a
 * QueryTaskResponse. parseResult fills the list from a reply string and stores the next page token
 * and the query time. A fresh search clears the list first, while a page-token search keeps it, so
 * later pages are appended. The whole object can also be saved and restored as JSON through Gson.
 */
package com.solralix.wheretoeat.googleplace;

import android.content.Context;

import com.google.gson.Gson;
import com.solralix.wheretoeat.common.BaseQueryResult;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.QueryResultJsonConvertMethods;
import com.solralix.wheretoeat.common.Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GoogleQueryResults extends BaseQueryResult<GoogleRestaurant> implements QueryResultJsonConvertMethods {

    /**
     * Builds a photo URL asking for at most 400 by 400 pixels; the base address can be overridden
     * through the wheretoeat.places.url system property.
     */
    public static String constructPhotoDownloadUrl(String photoId) {
        String uriBase = System.getProperty("wheretoeat.places.url", "https://maps.googleapis.com/maps/api/place/") + "photo?";

        String queryParam = "maxwidth=" + 400 + "&maxheight=" + 400
                + "&photoreference=" + photoId + "&key=" + "YOUR_GOOGLE_API_KEY";

        return uriBase + queryParam;
    }

    /**
     * These three shortcuts all search within radius 1000 and only among places open now; they
     * differ only in the type passed on.
     */
    public void startQuickSearchQueryTask(Context context, String type, QueryTaskResponse response) {
        startListQueryTask(context, 1000, type, "", true, response);
    }

    public void startKeywordSearchQueryTask(Context context, String keyword, QueryTaskResponse response) {
        startListQueryTask(context, 1000, "custom_search", keyword, true, response);
    }

    public void startDefaultSuggestionQueryTask(Context context, QueryTaskResponse response) {
        startListQueryTask(context, 1000, "restaurant", "", true, response);
    }

    /**
     * Reads the current position and language from the application object, which must be a
     * GlobalVariables instance or the cast fails.
     */
    public void startListQueryTask(Context context, int radius, String type, String keyword, boolean isOpenNow,
                                   QueryTaskResponse response) {
        double lat = ((GlobalVariables) context.getApplicationContext()).getLat();
        double lon = ((GlobalVariables) context.getApplicationContext()).getLon();
        String language = ((GlobalVariables) context.getApplicationContext()).getLocaleLanguage();

        String uriBase = System.getProperty("wheretoeat.places.url", "https://maps.googleapis.com/maps/api/place/") + "nearbysearch/json?";
        String queryParam = "location=" + lat + "," + lon + "&radius=" + radius + "&language=" + language
                + "&key=" + "YOUR_GOOGLE_API_KEY";
        if (isOpenNow) {
            queryParam += "&opennow";
        }

        // The custom_search type switches to a keyword search with a URL-encoded keyword. If UTF-8
        // encoding were unavailable, the query falls back to a food type filter instead.
        if (type.equals("custom_search")) {
            try {
                queryParam += "&keyword=" + URLEncoder.encode(keyword, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                queryParam += "&types=food";
            }
        } else {
            queryParam += "&type=" + type;
        }

        String uri = uriBase + queryParam;

        // clear pre-cache data
        clearRestaurantList();
        // The delay argument is 0 here, whereas page-token requests pass a computed delay.
        GooglePlaceListQueryTask queryTask = new GooglePlaceListQueryTask();
        queryTask.setTaskResponse(response);
        queryTask.execute(uri, "0");
    }

    /**
     * Requests the next page with the token saved by the last parseResult; location, radius and
     * filters are not sent again. The restaurant list is not cleared, so this page adds to the
     * entries already held.
     */
    public void startPageTokenQueryTask(Context context, QueryTaskResponse response) {
        String language = ((GlobalVariables) context.getApplicationContext()).getLocaleLanguage();
        // Computed from the last successful parse time, so the request waits until at least 3 time
        // units have passed since then.
        long requiredDelay = getRequiredPageTokenDelay(getLastQueryTime());

        String uriBase = System.getProperty("wheretoeat.places.url", "https://maps.googleapis.com/maps/api/place/") + "nearbysearch/json?";
        String queryParam = "pagetoken=" + getNextPageToken() + "&language=" + language + "&key=" + "YOUR_GOOGLE_API_KEY";
        String uri = uriBase + queryParam;

        GooglePlaceListQueryTask queryTask = new GooglePlaceListQueryTask();
        queryTask.setTaskResponse(response);
        queryTask.execute(uri, String.valueOf(requiredDelay));
    }

    @Override
    public boolean parseResult(Context context, String result) {
        // String=>GSON=>Java Object
        Gson gson = new Gson();
        GooglePlaceJsonContainer jsonResult = null;

        boolean success = true;
        try {
            // Any parse failure, including malformed JSON, is caught, logged with the raw reply
            // and reported as false, and no restaurants are added.
            jsonResult = gson.fromJson(result, GooglePlaceJsonContainer.class);
        } catch (Throwable t) {
            t.printStackTrace();
            success = false;
            Util.logFirebaseCrashEvent("GoogleQueryResults parseResult error:" + result);
        }

        if (success) {
            for (int i = 0; i < jsonResult.results.size(); i++) {
                GooglePlaceJsonContainer.GooglePlaceJsonResults resultEntry = jsonResult.results.get(i);
                // Photo references keep their reply order; a result without photos gets an empty
                // list rather than null.
                GooglePlaceJsonContainer.GooglePlaceJsonResults.Photos[] photolist = jsonResult.results.get(i).photos;

                List<String> photoIds = new ArrayList<>();
                if (photolist != null && photolist.length > 0) {
                    for (GooglePlaceJsonContainer.GooglePlaceJsonResults.Photos photo : photolist) {
                        photoIds.add(photo.photo_reference);
                    }
                }

                // parse photos, types
                GoogleRestaurant restaurant = new GoogleRestaurant(
                        Util.stringSafeStore(resultEntry.name),
                        Util.stringSafeStore(resultEntry.place_id),
                        photoIds,
                        resultEntry.types,
                        resultEntry.geometry.location.lat,
                        resultEntry.geometry.location.lng,
                        resultEntry.price_level,
                        resultEntry.rating);
                addRestaurant(restaurant);
            }

            // Stored as an empty string when the reply has no token, so the saved token is never
            // null.
            if (jsonResult.next_page_token != null) {
                setNextPageToken(jsonResult.next_page_token);
            } else {
                setNextPageToken("");
            }
            // getRequiredPageTokenDelay measures against the time recorded here on the next page
            // request.
            setLastQueryTimeToNow();
            markAsClean();
        }

        return success;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public GoogleQueryResults fromJson(String jsonString) {
        Gson gson = new Gson();
        GoogleQueryResults parsedResult = gson.fromJson(jsonString, GoogleQueryResults.class);
        // Falls back to an empty instance when Gson yields null, so callers always get an object.
        return parsedResult == null ? new GoogleQueryResults() : parsedResult;
    }

    /**
     * Returns the part of the 3-unit minimum that is still left, never negative. Example: with the
     * last query 1 unit ago the result is 2, and 5 units ago it is 0. Units are those of
     * Util.getCurrentTime.
     */
    private long getRequiredPageTokenDelay(long lastQueryTime) {
        long currentTime = Util.getCurrentTime();
        long passedTimeSinceLastQuery = currentTime - lastQueryTime;
        long minimumRequiredDelay = 3;
        long delayCompensation = minimumRequiredDelay - passedTimeSinceLastQuery;

        return delayCompensation < 0L ? 0L : delayCompensation;
    }

}
