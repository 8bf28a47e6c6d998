/*
 * Static handlers that the bound layouts call on clicks. Each one either builds an Intent from a
 * restaurant's fields and starts it on the given context, or changes views in place. The detail
 * screen is chosen by the restaurant's class. Maps, the dialer, the share sheet and the browser
 * are reached through standard Intent actions. The Facebook login request goes through the host's
 * listener.
 */
package com.solralix.wheretoeat.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.solralix.wheretoeat.FacebookFragment;
import com.solralix.wheretoeat.FacebookSingleResultActivity;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;

/**
 * Click handlers shared by the view models.
 */
public class CommonBindingCallback {

    /**
     * Opens the Google or the Facebook detail screen, by the restaurant's class.
     */
    public static void showcaseRestaurantOnClick(Context context, BaseRestaurant restaurant) {
        // Every other restaurant goes to the Facebook screen, which gets it as a Parcelable under
        // "RESTAURANT".
        if (restaurant instanceof GoogleRestaurant) {
            // Util receives "showcase" here, where listRestaurantOnClick passes "list", and builds
            // the Intent itself.
            Util.startSingleResultActivity(context, "showcase", (GoogleRestaurant) restaurant);
        } else {
            Intent intent = new Intent(context, FacebookSingleResultActivity.class);
            intent.putExtra("RESTAURANT", restaurant);
            context.startActivity(intent);
        }
    }

    public static void listRestaurantOnClick(Context context, GoogleRestaurant restaurant) {
        Util.startSingleResultActivity(context, "list", restaurant);
    }

    public static void openMapButtonOnClick(Context context, BaseRestaurant restaurant) {
        String position = restaurant.getLat() + "," + restaurant.getLon();
        // The geo URI centres on the position and sets a pin labelled with the encoded name, e.g.
        // geo:48.1,11.5?q=48.1,11.5(Noodle%20Bar).
        Uri uri = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(restaurant.getName()) + ")");
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void phoneCallButtonOnClick(Context context, BaseRestaurant restaurant) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + restaurant.getPhone())));
    }

    /**
     * Sends the name followed by the known address, phone, website and link, one per line.
     */
    public static void shareRestaurantButtonOnClick(Context context, BaseRestaurant restaurant) {
        StringBuilder text = new StringBuilder(restaurant.getName());
        for (String line : new String[]{restaurant.getAddress(), restaurant.getPhone(), restaurant.getWebsite(),
                restaurant.getLink()}) {
            // Empty fields are skipped, so a place with only a phone shares two lines: the name,
            // then the number.
            if (!line.isEmpty()) {
                text.append('\n').append(line);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser asks for the target app each time and is titled with the name.
        context.startActivity(Intent.createChooser(intent, restaurant.getName()));
    }

    public static void browseWebsiteButtonOnClick(Context context, BaseRestaurant restaurant) {
        browse(context, restaurant.getWebsite());
    }

    /**
     * Opens the restaurant's Facebook page.
     */
    public static void browsePageButtonOnClick(Context context, BaseRestaurant restaurant) {
        browse(context, restaurant.getLink());
    }

    private static void browse(Context context, String url) {
        // An empty URL makes the button do nothing.
        if (!url.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Shows or hides the detail container and turns the toggle button to match.
     */
    public static void detailButtonOnClick(LinearLayout detailContainer, View button) {
        // Any state but VISIBLE, INVISIBLE included, counts as hidden, so the press shows the
        // container.
        boolean show = detailContainer.getVisibility() != View.VISIBLE;
        detailContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        // Turning the button 180 degrees flips it while the details are shown.
        button.setRotation(show ? 180 : 0);
    }

    public static void facebookLoginButtonOnClick(FacebookFragment.OnFacebookFragmentMessageListener listener) {
        listener.onFacebookFragmentMessage("start_facebook_login_fragment");
    }
}
