/*
 * View model for the Facebook fragment, built from a nearby result set, a friends-liked result set
 * and a profile, and turning them into visibility flags and strings for data binding. Each setter
 * replaces one result set and then notifies every bindable property computed from it, so bound
 * views re-read them. The profile is fixed at construction and has no setter, so values that
 * depend on it are not re-notified. Both result sets must be non-null, because the visibility and
 * friend getters dereference them directly.
 */
package com.solralix.wheretoeat.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.facebook.Profile;
import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.FacebookFragment;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.common.CommonBindingCallback;
import com.solralix.wheretoeat.facebook.FacebookFriend;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;

import java.util.ArrayList;
import java.util.List;

public class FacebookFragmentViewModel extends BaseObservable {
    private final Context context;
    private FacebookQueryResults nearbyQueryResults;
    private FacebookQueryResults friendsLikedQueryResults;
    private Profile profile;

    public FacebookFragmentViewModel(Context context,
                                     FacebookQueryResults nearbyQueryResults,
                                     FacebookQueryResults friendsLikedQueryResults,
                                     Profile profile) {
        this.context = context;
        this.nearbyQueryResults = nearbyQueryResults;
        this.friendsLikedQueryResults = friendsLikedQueryResults;
        this.profile = profile;
    }

    public void setNearbyQueryResults(FacebookQueryResults results) {
        this.nearbyQueryResults = results;
        // Only the nearby result card depends on this set.
        notifyPropertyChanged(BR.nearbyResultVisibility);
    }

    public void setFriendsLikedQueryResults(FacebookQueryResults results) {
        // The friends-liked set feeds three bindable values: its card's visibility, the friends
        // sentence and the info card.
        this.friendsLikedQueryResults = results;
        notifyPropertyChanged(BR.friendsLikedResultVisibility);
        notifyPropertyChanged(BR.profileFriendsUseAppString);
        notifyPropertyChanged(BR.infoCardVisibility);
    }

    /*
        profile section
     */
    @Bindable
    public int getProfileVisibility() {
        // GONE, unlike INVISIBLE, frees the space the profile section would take.
        return profile == null ? View.GONE : View.VISIBLE;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProfileWelcomeString() {
        // Without a profile this is the empty string; otherwise the welcome text, a comma and the
        // profile name.
        return profile == null ? "" : context.getString(R.string.welcome) + ", " + profile.getName();
    }

    @Bindable
    public String getProfileFriendsUseAppString() {
        List<String> names = new ArrayList<>();
        // Names keep the result set's order, which decides who is named first in the sentence.
        List<FacebookFriend> friends = friendsLikedQueryResults.getFriendList();
        for(FacebookFriend friend : friends){
            names.add(friend.getName());
        }
        return facebookFriendsUseAppTranslate(names);
    }

    /*
        information card section
     */
    @Bindable
    public int getInfoCardVisibility() {
        // Opposite of getFriendsLikedResultVisibility, so exactly one of the info card and the
        // friends-liked card is shown.
        return friendsLikedQueryResults.getRestaurantCount() == 0 ? View.VISIBLE : View.GONE;
    }

    public String getInfoCardTitle() {
        return context.getString(R.string.info_no_friends_liked_restaurant_title);
    }

    public String getInfoCardContent() {
        return context.getString(R.string.info_no_friends_liked_restaurant_content);
    }

    public void facebookLoginButtonOnClick(FacebookFragment.OnFacebookFragmentMessageListener listener) {
        CommonBindingCallback.facebookLoginButtonOnClick(listener);
    }

    /*
        result card section
     */
    @Bindable
    public int getNearbyResultVisibility() {
        return nearbyQueryResults.getRestaurantCount() == 0 ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getFriendsLikedResultVisibility() {
        return friendsLikedQueryResults.getRestaurantCount() == 0 ? View.GONE : View.VISIBLE;
    }


    /*
        Util section
     */
    private String facebookFriendsUseAppTranslate(List<String> names) {
        // A null list gives the empty string; the only caller here always passes a list.
        String result = "";
        if (names != null) {
            int length = names.size();
            // No friends gives the invite text instead of a list of names.
            if (length == 0) {
                result = context.getString(R.string.invite_friend_to_use);
            } else if (length == 1) {
                result = names.get(0) + " " + context.getString(R.string.is_using_app);
            } else if (length == 2) {
                result = names.get(0)
                        + " " + context.getString(R.string.and)
                        + " " + names.get(1)
                        + " " + context.getString(R.string.are_using_app);
            } else if (length == 3) {
                // Three names, such as A, B and C, read "A, B and C" followed by the plural
                // are-using text.
                result = names.get(0) + ", "
                        + names.get(1) + " " + context.getString(R.string.and)
                        + " " + names.get(2) + " " + context.getString(R.string.are_using_app);
            } else {
                // Five names, such as A to E, read "A, B, C", the and-other text, then "2", the
                // friends text and the plural are-using text; only the first three names are
                // shown.
                result = names.get(0) + ", "
                        + names.get(1) + ", "
                        + names.get(2) + " " + context.getString(R.string.and_other)
                        + " " + (length - 3) + " " + context.getString(R.string.friends) + " "
                        + context.getString(R.string.are_using_app);
            }
        }
        return result;
    }
}
