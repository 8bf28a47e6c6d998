/*
 * Merges Google and Facebook restaurants into one suggestion list, ordered by descending score and
 * cut to at most 20 entries, and converts that list to and from JSON with Gson. All of the
 * merging, sorting and trimming happens once in the three-argument constructor, and getters only
 * read the result. toJson writes the whole object. fromJson builds a Gson whose deserializer picks
 * each entry's concrete subclass, and returns a new instance instead of filling this one.
 */
package com.solralix.wheretoeat.suggestion;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SuggestionResult {
    private List<BaseRestaurant> suggestionList = new ArrayList<>();

    /**
     * Leaves the list empty, so getRestaurantCount returns 0 until data is supplied another way.
     */
    public SuggestionResult() {
    }

    public SuggestionResult(final Context context,
                            List<GoogleRestaurant> googleRestaurantList,
                            List<FacebookRestaurant> facebookRestaurantList) {
        suggestionList.addAll(googleRestaurantList);
        suggestionList.addAll(facebookRestaurantList);
        // Collections.sort is stable, so restaurants with equal scores keep their input order,
        // Google entries before Facebook ones.
        Collections.sort(suggestionList, new Comparator<BaseRestaurant>() {
            @Override
            public int compare(BaseRestaurant c1, BaseRestaurant c2) {
                // Higher score sorts first: scores 3.0 and 5.0 give -1 for (5.0, 3.0), so 5.0
                // leads; getScore is called again on each comparison.
                return c1.getScore(context) == c2.getScore(context) ? 0 :
                        (c1.getScore(context) > c2.getScore(context) ? -1 : 1);
            }
        });
        //only keep 20 restaurants here
        if (suggestionList.size() > 20) {
            // Copying the subList keeps the field from being a view backed by the larger list;
            // with 25 entries, indices 0 to 19 are kept.
            suggestionList = new ArrayList<>(suggestionList.subList(0, 20));
        }
    }


    public List<BaseRestaurant> getSuggestionList() {
        // Returns the internal list itself, so a caller's changes alter this result and its count.
        return suggestionList;
    }

    public int getRestaurantCount() {
        return suggestionList.size();
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Ignores this instance's state and returns whatever the JSON describes.
     */
    public SuggestionResult fromJson(String json) {
        // The list is typed with the abstract BaseRestaurant, so each entry is rebuilt as the
        // subclass whose fields it holds; only a FacebookRestaurant writes likeCount.
        Gson gson = new GsonBuilder().registerTypeAdapter(BaseRestaurant.class, new JsonDeserializer<BaseRestaurant>() {
            @Override
            public BaseRestaurant deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
                return context.deserialize(element, element.getAsJsonObject().has("likeCount")
                        ? FacebookRestaurant.class : GoogleRestaurant.class);
            }
        }).create();
        return gson.fromJson(json, SuggestionResult.class);
    }
}
