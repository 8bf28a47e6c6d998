/*
 * Turns a suggestion result and two query result sets, fixed at construction, into section
 * visibilities and info-card strings for the home fragment. It is not observable, so the layout
 * reads each value once when bound. The info card and the suggestion section use the same count in
 * opposite ways, so exactly one of them shows. The nearby and Facebook sections are each hidden
 * only when their own result set is empty.
 */
package com.solralix.wheretoeat.viewmodel;

import android.content.Context;
import android.view.View;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.suggestion.SuggestionResult;

//One-way binding of home fragment
public class HomeFragmentViewModel {
    private final Context context;
    private final SuggestionResult suggestionResult;
    private final GoogleQueryResults nearbyQueryResults;
    private final FacebookQueryResults facebookQueryResults;

    public HomeFragmentViewModel(Context context,
                                 SuggestionResult suggestionResult,
                                 GoogleQueryResults nearbyQueryResults,
                                 FacebookQueryResults facebookQueryResults) {
        this.context = context;
        this.suggestionResult = suggestionResult;
        this.nearbyQueryResults = nearbyQueryResults;
        this.facebookQueryResults = facebookQueryResults;
    }

    public int getInfoCardVisibility() {
        // With zero suggestions the info card is VISIBLE and getSuggestionVisibility gives GONE.
        return suggestionResult.getRestaurantCount() > 0 ? View.GONE : View.VISIBLE;
    }

    public String getInfoCardTitle() {
        return context.getString(R.string.info_no_location_or_network_title);
    }

    public String getInfoCardContent() {
        return context.getString(R.string.info_no_location_or_network_content);
    }

    public int getSuggestionVisibility() {
        return suggestionResult.getRestaurantCount() > 0 ? View.VISIBLE : View.GONE;
    }

    public int getNearbyVisibility() {
        return nearbyQueryResults.getRestaurantCount() > 0 ? View.VISIBLE : View.GONE;
    }

    public int getFacebookVisibility() {
        return facebookQueryResults.getRestaurantCount() > 0 ? View.VISIBLE : View.GONE;
    }
}
