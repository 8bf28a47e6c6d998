/*
 * Robolectric tests that drive the app through the launcher, drawer entries, buttons and menu
 * items against the stub server that HostTestBase starts. They then check texts, adapter counts,
 * started Intents and stored preferences. Sign-in goes either through the drawer's login button
 * (signInFromDrawer) or straight through LoginManager before launch. The helpers at the end find
 * fragment views by tag, lay out RecyclerView tiles before reading them, and click menu items to
 * capture the Intent each one starts. Waits go through waitUntil, which runs the main looper while
 * background queries finish.
 */
package com.solralix.wheretoeat;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.solralix.wheretoeat.databinding.ActivityFacebookSingleResultBindingLandImpl;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Facebook sign-in, the Facebook screen, the Facebook place screen and the settings.
 */
public class FacebookAndSettingsTest extends HostTestBase {

    /** Signing in shows the Facebook screen; signing out (through its button) returns home. */
    @Test
    public void signInShowsFacebookScreenAndSignOutReturnsHome() throws Exception {
        MainActivity main = launchApp();
        signInFromDrawer(main);
        assertNotNull(AccessToken.getCurrentAccessToken());
        // The first click only switches to the login fragment. While the token still exists, that
        // fragment's button offers sign-out, and the second click clears the token and shows the
        // home fragment.
        fragmentView(main, "facebook").findViewById(R.id.button_facebook_login).performClick();
        idle();
        Button button = fragmentView(main, "facebook_login").findViewById(R.id.button_facebook_login);
        assertEquals("Sign out of Facebook", button.getText().toString());
        button.performClick();
        idle();
        assertNull(AccessToken.getCurrentAccessToken());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home"));
    }

    /** With no valid passed results the screen queries both lists; a tile opens that place. */
    @Test
    public void facebookScreenQueriesNearbyAndFriendsLikedPlaces() throws Exception {
        MainActivity main = launchApp();
        signInFromDrawer(main);
        final View screen = fragmentView(main, "facebook");
        // The wait ends once the info card is gone and the nearby list's container is visible,
        // which this test takes as both queries being done.
        waitUntil("both queries done", () -> screen.findViewById(R.id.info_card).getVisibility() == View.GONE
                && ((View) screen.findViewById(R.id.facebook_recycler).getParent()).getVisibility() == View.VISIBLE);
        assertEquals("Welcome, Alex Morgan", text(screen, R.id.textview_welcome));
        // Three friends are named and the remaining one is counted, so four friends in the stub
        // data use the app.
        assertEquals("Jamie Lee, Chris Park, Dana Silva and another 1 friends are using WhereToEat",
                text(screen, R.id.textview_friends_use_app));
        RecyclerView nearby = screen.findViewById(R.id.facebook_recycler);
        RecyclerView liked = screen.findViewById(R.id.facebook_friends_like_recycler);
        assertEquals(5, nearby.getAdapter().getItemCount());
        assertEquals(4, liked.getAdapter().getItemCount());
        assertEquals("Golden Lantern Noodles", tileText(nearby, 0, R.id.showcase_title));
        assertEquals("Jamie Lee likes it", tileText(liked, 0, R.id.showcase_description));
        int truck = 0;
        while (!"Rolling Taco Truck".equals(tileText(liked, truck, R.id.showcase_title))) truck++;
        tile(liked, truck).performClick();
        FacebookSingleResultActivity place = follow(main, FacebookSingleResultActivity.class);
        assertEquals("Rolling Taco Truck", text(place.findViewById(R.id.card_view), R.id.textview_title));
    }

    /** Leaving while the queries run closes their dialog; a likes reply without data adds nothing. */
    @Test
    public void facebookScreenLeftWhileLoadingOrGivenLikesWithoutData() throws Exception {
        signInToFacebook();
        launchApp();
        // These results carry no query time, so they are not valid and the screen still queries
        // the graph service.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("FACEBOOK", new FacebookQueryResults().toJson())
                .putExtra("FRIENDS_LIKED", new FacebookQueryResults().toJson());
        // Holds every graph request. Search and friend 7's likes answer an empty object,
        // me/friends lists one friend with id 7, and any other path gets a 404. Closing releases
        // and stops the service even when an assertion fails.
        try (HeldService graph = new HeldService("facebook.graph.url", "/graph", "search", "{}",
                "me/friends", "{\"data\": [{\"name\": \"Sam Reed\", \"id\": \"7\"}]}", "7/likes", "{}")) {
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class, intent).setup();
            selectDrawerEntry(left.get(), R.id.nav_facebook);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Destroying the activity while its requests are still held must dismiss the loading
            // dialog it showed.
            left.pause().stop().destroy();
            assertFalse(loading.isShowing());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            selectDrawerEntry(main, R.id.nav_facebook);
            // Releasing the latch frees every held request, including any sent by the destroyed
            // activity, and then waits for six answers and an idle background pool.
            graph.answer(6);
            View screen = fragmentView(main, "facebook");
            waitUntil("the friend shows", () -> text(screen, R.id.textview_friends_use_app).contains("Sam Reed"));
            // The likes reply has no data array, so the friend appears but the liked list stays
            // empty.
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.facebook_friends_like_recycler))
                    .getAdapter().getItemCount());
        }
    }

    /** Valid passed results with no liked place (the data has none) show the info card. */
    @Test
    public void facebookScreenShowsInfoCardWhenFriendsLikedNone() throws Exception {
        FacebookQueryResults none = new FacebookQueryResults();
        // Setting a query time makes the empty results valid, so the screen shows them without
        // querying.
        none.setLastQueryTimeToNow();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("FACEBOOK", none.toJson()).putExtra("FRIENDS_LIKED", none.toJson());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        signInFromDrawer(main);
        View screen = fragmentView(main, "facebook");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.info_card).getVisibility());
        assertEquals("No liked restaurants", text(screen.findViewById(R.id.info_card), R.id.textview_title));
        // The liked list is hidden through its parent, the same container that the query test
        // waits on.
        assertEquals(View.GONE,
                ((View) screen.findViewById(R.id.facebook_friends_like_recycler).getParent()).getVisibility());
    }

    /** Details, friends who like it and the toolbar actions, then the landscape layout. */
    @Test
    public void facebookPlaceScreenShowsDetailsAndActions() throws Exception {
        // Signing in before launch means the Facebook list is found on MainActivity without
        // opening the drawer.
        signInToFacebook();
        MainActivity main = launchApp();
        RecyclerView places = main.findViewById(R.id.facebook_recycler);
        assertEquals("The Olive Table", tileText(places, 1, R.id.showcase_title));
        tile(places, 1).performClick();
        FacebookSingleResultActivity place = follow(main, FacebookSingleResultActivity.class);
        View card = place.findViewById(R.id.card_view);
        assertEquals("The Olive Table", text(card, R.id.textview_title));
        assertEquals("Jamie Lee and Chris Park like it\n2410 likes", text(card, R.id.textview_subtitle));
        assertEquals("230 m", text(card, R.id.textview_distance));
        assertEquals("23 Garden Row", text(place.findViewById(R.id.detail_address), R.id.textview_content));
        assertTrue(text(card, R.id.detail_opening_hours).startsWith("Monday: 12:00 - 22:30\n"));
        // The share item starts a chooser, and the text to share sits in the Intent wrapped in its
        // EXTRA_INTENT.
        Intent share = menuIntent(place, R.id.action_share_restaurant).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("The Olive Table\n23 Garden Row"));
        assertTrue(menuIntent(place, R.id.action_open_map).getData().toString().startsWith("geo:48.856241,2.349104"));
        assertEquals("tel:+33 1 45 00 04 02", menuIntent(place, R.id.action_phone_call).getData().toString());
        assertEquals("https://fb02.example.com/", menuIntent(place, R.id.action_browse_website).getData().toString());
        Intent page = menuIntent(place, R.id.action_browse_page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/100200300402", page.getData().toString());

        // The landscape qualifier applies to activities built afterwards, so the place screen is
        // rebuilt from the same Intent to get the land layout's binding.
        RuntimeEnvironment.setQualifiers("+land");
        place = Robolectric.buildActivity(FacebookSingleResultActivity.class, place.getIntent()).setup().get();
        View title = place.findViewById(R.id.textview_title);
        assertTrue(DataBindingUtil.findBinding(title) instanceof ActivityFacebookSingleResultBindingLandImpl);
        assertEquals("The Olive Table", ((TextView) title).getText().toString());
    }

    /** A place without id opens the empty-result screen. */
    @Test
    public void facebookPlaceScreenWithoutPlaceOpensEmptyResult() throws Exception {
        // A FacebookRestaurant built with no arguments has no id.
        Intent intent = new Intent().putExtra("RESTAURANT", new FacebookRestaurant());
        FacebookSingleResultActivity place =
                Robolectric.buildActivity(FacebookSingleResultActivity.class, intent).setup().get();
        follow(place, EmptyResultActivity.class);
        // Besides starting the empty-result screen, the place screen finishes itself.
        assertTrue(place.isFinishing());
    }

    /** The settings show both preferences; imperial units turn tile distances into yards. */
    @Test
    public void settingsImperialUnitsChangeDistanceTexts() throws Exception {
        MainActivity main = launchApp();
        // Distances are metric by default, so the second nearby tile reads 120 m.
        assertEquals("120 m", tileText((RecyclerView) main.findViewById(R.id.nearby_recycler), 1, R.id.showcase_distance));
        selectDrawerEntry(main, R.id.nav_settings);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        ListView list = settings.findViewById(android.R.id.list);
        assertEquals(2, list.getChildCount());
        assertEquals("Imperial units", text(list.getChildAt(0), android.R.id.title));
        assertEquals("Download photos", text(list.getChildAt(1), android.R.id.title));
        // Clicking the first row turns the imperial-units switch on from its default of false, as
        // the stored preference then shows.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("use_imperial_units", false));
        // Going to another entry and back rebuilds the home screen, whose tiles then read the new
        // preference. 120 m is about 131 yd, and the tile shows 130 yd.
        selectDrawerEntry(main, R.id.nav_nearby);
        selectDrawerEntry(main, R.id.nav_home);
        assertEquals("130 yd", tileText((RecyclerView) main.findViewById(R.id.nearby_recycler), 1, R.id.showcase_distance));
    }

    /**
     * Opens the login fragment from the drawer, checks that it offers sign-in, taps it, and waits
     * until the Facebook fragment has been added.
     */
    private static void signInFromDrawer(MainActivity main) throws Exception {
        selectDrawerEntry(main, R.id.nav_facebook);
        Button button = fragmentView(main, "facebook_login").findViewById(R.id.button_facebook_login);
        assertEquals("Sign in with Facebook", button.getText().toString());
        button.performClick();
        waitUntil("the Facebook screen", () -> main.getSupportFragmentManager().findFragmentByTag("facebook") != null);
        idle();
    }

    private static View fragmentView(MainActivity main, String tag) {
        // Throws NullPointerException if no fragment has this tag.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static Intent menuIntent(FacebookSingleResultActivity activity, int id) {
        // getNextStartedActivity removes the Intent it returns, so each call sees only what this
        // click started, or null if the click started nothing.
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View tile(RecyclerView recycler, int position) throws Exception {
        // Scrolls first because only positions that have been laid out have a view holder. The
        // wait runs the looper until layout has happened.
        recycler.scrollToPosition(position);
        waitUntil("a laid out tile", () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String tileText(RecyclerView recycler, int position, int id) throws Exception {
        return text(tile(recycler, position), id);
    }
}
