/*
 * Drives the app under Robolectric against the stub server: keyword search from the toolbar, the
 * nearby search screen with its spinners and keyword box, the paged list screen, and the Google
 * place screen with its details, menu actions and photo. Most checks read the intent that a click
 * starts. Result lists are decoded from the intent's RESULT extra through GoogleQueryResults, so
 * names, counts and distances are compared directly. Failure paths point the wheretoeat.places.url
 * system property at a broken path and restore it in a finally block, so later tests see a working
 * server. Other tests hold a stubbed reply in a HeldService and release it with answer() at a
 * chosen moment.
 */
package com.solralix.wheretoeat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.view.InstantAutoCompleteTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Keyword and nearby search, the list screen, the Google place screen and its photo.
 */
public class SearchAndPlaceTest extends HostTestBase {

    /**
     * One search view serves three queries in turn: one with matches, one with none, and one that
     * fails on the server.
     */
    @Test
    public void keywordSearchListsMatchesOrEmptyResultOrError() throws Exception {
        MainActivity main = launchApp();
        // The search view is the action view of the toolbar's search item, so submitting a query
        // on it runs the search as the toolbar would.
        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("house", true);
        Intent list = next(main);
        assertEquals(ListResultActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("house", list.getStringExtra("TITLE"));
        // The expected names are in the order they appear in the RESULT extra.
        assertEquals(Arrays.asList("Harbor Fish House", "Dumpling House", "Smokehouse BBQ"), names(list));
        search.setQuery("nothing like this", true);
        assertEquals(EmptyResultActivity.class.getName(), next(main).getComponent().getClassName());
        // From here on the place service cannot be reached, so the search must end in the Google
        // error toast and a dismissed progress dialog.
        breakPlacesUrl();
        try {
            search.setQuery("house", true);
            waitForToast(main.getString(R.string.error_google_place_api));
            assertFalse("the progress dialog is gone", ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restores the working URL even when an assertion above fails, so other tests are not
            // broken.
            System.setProperty("wheretoeat.places.url", server.placesBaseUrl());
        }
    }

    @Test
    public void nearbySearchFindsPlacesWithinRadiusAndReusesThem() throws Exception {
        MainActivity main = launchApp();
        View nearby = openNearby(main);
        Spinner distance = (Spinner) nearby.findViewById(R.id.spinner_distance);
        // The distance spinner starts at 500 m in metric units, and its entry at index 3 is 5 km.
        assertEquals("500 m", distance.getSelectedItem());
        assertEquals("5 km", distance.getAdapter().getItem(3));
        nearby.findViewById(R.id.button_random).performClick();
        Intent single = next(main);
        assertEquals(SingleResultActivity.class.getName(), single.getComponent().getClassName());
        GoogleRestaurant random = single.getParcelableExtra("RESTAURANT");
        // The random pick must lie within the chosen 500 m radius.
        assertTrue(random.getDistance(main) <= 500);

        // The service is broken before the list is asked for, yet a list still opens. That shows
        // the places found for the random pick are reused without a new query.
        breakPlacesUrl();
        try {
            nearby.findViewById(R.id.button_list).performClick();
            Intent list = shadowOf(main).getNextStartedActivity();
            assertNotNull("the found places are reused without a query", list);
            // Exactly 14 places lie within 500 m, sorted nearest first, and the random pick is
            // among them.
            assertSortedWithin(main, list, 500, 14);
            assertTrue(names(list).contains(random.getName()));
            // A new radius cannot reuse the earlier places, so this click queries the broken
            // service and must show the error.
            pick(distance, 1);
            nearby.findViewById(R.id.button_list).performClick();
            waitForToast(main.getString(R.string.error_google_place_api));
        } finally {
            System.setProperty("wheretoeat.places.url", server.placesBaseUrl());
        }
        // With the service back, the second radius (1000 m) is queried and returns 20 places.
        nearby.findViewById(R.id.button_list).performClick();
        Intent list = next(main);
        assertEquals("restaurant", list.getStringExtra("TITLE"));
        assertSortedWithin(main, list, 1000, 20);

        // Type index 5 is expected to find nothing. The second click must then open the empty
        // screen again from the reused empty result.
        pick((Spinner) nearby.findViewById(R.id.spinner_type), 5);
        nearby.findViewById(R.id.button_random).performClick();
        assertEquals(EmptyResultActivity.class.getName(), next(main).getComponent().getClassName());
        nearby.findViewById(R.id.button_list).performClick();
        assertEquals("a reused empty result", EmptyResultActivity.class.getName(),
                next(main).getComponent().getClassName());

        // The nearby reply is held back, the progress dialog is cancelled and the user goes home
        // before the reply is released. The late answer must then start no screen.
        pick(distance, 2);
        try (HeldService places = new HeldService("wheretoeat.places.url", "/maps/api/place/",
                "nearbysearch/json", "{\"results\": [], \"status\": \"ZERO_RESULTS\"}")) {
            nearby.findViewById(R.id.button_list).performClick();
            ShadowDialog.getLatestDialog().cancel();
            selectDrawerEntry(main, R.id.nav_home);
            places.answer(1);
            assertNull("the answer after leaving opens nothing", shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void customSearchNeedsKeywordAndChoicesPersist() throws Exception {
        // With imperial units on, the distance spinner shows miles, starting at 0.5 mi.
        PreferenceManager.getDefaultSharedPreferences(application()).edit()
                .putBoolean(application().getString(R.string.use_iu_key), true).commit();
        MainActivity main = launchApp();
        View nearby = openNearby(main);
        Spinner distance = (Spinner) nearby.findViewById(R.id.spinner_distance);
        assertEquals("0.5 mi", distance.getSelectedItem());
        assertEquals(View.GONE, nearby.findViewById(R.id.custom_search_container).getVisibility());
        // Type index 6 is "Custom search" (checked below), which reveals the keyword box hidden
        // until now.
        pick((Spinner) nearby.findViewById(R.id.spinner_type), 6);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.custom_search_container).getVisibility());
        pick(distance, 1);
        pick((Spinner) nearby.findViewById(R.id.spinner_open_now), 1);

        InstantAutoCompleteTextView keyword = (InstantAutoCompleteTextView) nearby.findViewById(R.id.autotext_keyword);
        // Asking for a list with an empty keyword must flag the field, show the no-keyword toast
        // and start nothing.
        nearby.findViewById(R.id.button_list).performClick();
        assertNotNull(keyword.getError());
        assertEquals(main.getString(R.string.info_no_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        keyword.setText("Noodles");
        nearby.findViewById(R.id.button_list).performClick();
        Intent list = next(main);
        assertEquals("Noodles", list.getStringExtra("TITLE"));
        assertEquals(Collections.singletonList("Golden Lantern Noodles"), names(list));

        // Leaving for home and reopening the nearby screen must bring back the distance, type and
        // open-now choices. The keyword box must also keep its history, with Noodles offered
        // first.
        selectDrawerEntry(main, R.id.nav_home);
        nearby = openNearby(main);
        assertEquals("1 mi", ((Spinner) nearby.findViewById(R.id.spinner_distance)).getSelectedItem());
        assertEquals("Custom search", ((Spinner) nearby.findViewById(R.id.spinner_type)).getSelectedItem());
        assertEquals("Open now", ((Spinner) nearby.findViewById(R.id.spinner_open_now)).getSelectedItem());
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.custom_search_container).getVisibility());
        keyword = (InstantAutoCompleteTextView) nearby.findViewById(R.id.autotext_keyword);
        assertEquals("Noodles", keyword.getAdapter().getItem(0));
        // Searching house and then Noodles again must move the reused keyword back to the top of
        // the suggestions.
        for (String term : new String[]{"house", "Noodles"}) {
            keyword.setText(term);
            nearby.findViewById(R.id.button_list).performClick();
            next(main);
        }
        assertEquals("the reused keyword comes first", "Noodles", keyword.getAdapter().getItem(0));

        selectDrawerEntry(main, R.id.nav_home);
        // Turning imperial units off again shows the distance spinner as 500 m. After the type and
        // open-now spinners go back to their first entries, the list matches the plain 500 m
        // nearby search.
        PreferenceManager.getDefaultSharedPreferences(application()).edit()
                .putBoolean(application().getString(R.string.use_iu_key), false).commit();
        nearby = openNearby(main);
        assertEquals("500 m", ((Spinner) nearby.findViewById(R.id.spinner_distance)).getSelectedItem());
        pick((Spinner) nearby.findViewById(R.id.spinner_type), 0);
        pick((Spinner) nearby.findViewById(R.id.spinner_open_now), 0);
        nearby.findViewById(R.id.button_list).performClick();
        assertSortedWithin(main, next(main), 500, 14);
    }

    @Test
    public void listScreenAppendsNextPageAfterDelayAndOpensPlace() throws Exception {
        MainActivity main = launchApp();
        View nearby = openNearby(main);
        pick((Spinner) nearby.findViewById(R.id.spinner_distance), 1);
        // The click time is kept so the delay before the next page loads can be checked later.
        long clicked = System.currentTimeMillis();
        nearby.findViewById(R.id.button_list).performClick();
        ListResultActivity list = follow(main, ListResultActivity.class);
        assertEquals("restaurant", list.getSupportActionBar().getTitle());
        final RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recycler_restaurant_list);
        // 21 items: the first page's 20 places plus a load-more row at position 20.
        assertEquals(21, recycler.getAdapter().getItemCount());
        assertEquals("Golden Lantern Noodles", text(recycler.findViewHolderForAdapterPosition(0).itemView,
                R.id.item_textview_title));

        // Scrolling binds row 20, and showing the load-more row sets off the next-page request.
        recycler.scrollToPosition(20);
        idle();
        assertEquals(list.getString(R.string.load_more),
                ((TextView) recycler.findViewHolderForAdapterPosition(20).itemView).getText().toString());
        waitUntil("the next page is appended", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recycler.getAdapter().getItemCount() == 26;
            }
        });
        // The next page must appear no sooner than three seconds after the start of the second in
        // which the list was asked for. With a click at 10,400 ms, for example, it cannot arrive
        // before 13,000 ms.
        assertTrue(System.currentTimeMillis() >= (clicked / 1000 + 3) * 1000);
        // Position 20 now holds the first place of the second page instead of the load-more row.
        assertEquals("Morning Glory Brunch", text(recycler.findViewHolderForAdapterPosition(20).itemView,
                R.id.item_textview_title));
        recycler.scrollToPosition(25);
        idle();
        // Clicking a place from the second page must open the place screen with that place as its
        // RESTAURANT extra.
        recycler.findViewHolderForAdapterPosition(25).itemView.performClick();
        Intent single = next(list);
        assertEquals(SingleResultActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("Bangkok Street Food", ((GoogleRestaurant) single.getParcelableExtra("RESTAURANT")).getName());
    }

    @Test
    public void placeScreenShowsDetailsAndActions() throws Exception {
        // Uses the stub server's detail reply for the nearest place, which is listed as always
        // open.
        SingleResultActivity place = openPlaceFromHome();
        assertEquals("Golden Lantern Noodles", text(place, R.id.textview_title));
        assertEquals("Restaurant", text(place, R.id.textview_subtitle));
        assertEquals("(4.6)", text(place, R.id.textview_rating));
        assertEquals("60 m", text(place, R.id.textview_distance));
        assertEquals("3 Market Lane, Paris", text(place.findViewById(R.id.detail_address), R.id.textview_content));
        assertEquals("01 40 00 01 11", text(place.findViewById(R.id.detail_phone), R.id.textview_content));
        assertEquals("https://gp01.example.com/", text(place.findViewById(R.id.detail_website), R.id.textview_content));
        // Opening hours that cover the whole week are shown as the always-open text.
        assertEquals(place.getString(R.string.always_open), text(place, R.id.detail_opening_hours));
        ViewGroup reviews = (ViewGroup) place.findViewById(R.id.ll_review_container);
        assertEquals(2, reviews.getChildCount());
        assertEquals("Riley Brooks", text(reviews.getChildAt(0), R.id.author));
        assertEquals("Friendly staff and great food.", text(reviews.getChildAt(1), R.id.text));

        // The detail block starts hidden, and each click on the toggle flips it.
        View detail = place.findViewById(R.id.ll_detail_container);
        assertEquals(View.GONE, detail.getVisibility());
        place.findViewById(R.id.button_toggle_detail).performClick();
        assertEquals(View.VISIBLE, detail.getVisibility());
        place.findViewById(R.id.button_toggle_detail).performClick();
        assertEquals(View.GONE, detail.getVisibility());

        shadowOf(place).clickMenuItem(R.id.action_share_restaurant);
        // Sharing goes through a chooser, so the send intent is the chooser's EXTRA_INTENT. Its
        // text must include the address.
        Intent share = shadowOf(place).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("3 Market Lane, Paris"));
        shadowOf(place).clickMenuItem(R.id.action_open_map);
        Intent map = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
        shadowOf(place).clickMenuItem(R.id.action_phone_call);
        Intent call = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The phone number is put into the tel: URI as shown, spaces included.
        assertEquals("tel:01 40 00 01 11", call.getData().toString());
        shadowOf(place).clickMenuItem(R.id.action_browse_website);
        Intent web = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://gp01.example.com/", web.getDataString());

        // A details reply of NOT_FOUND must leave the place screen showing the name passed in the
        // intent, with an empty address.
        try (HeldService places = new HeldService("wheretoeat.places.url", "/maps/api/place/",
                "details/json", "{\"html_attributions\": [], \"status\": \"NOT_FOUND\"}")) {
            Intent intent = new Intent(application(), SingleResultActivity.class).putExtra("RESTAURANT",
                    new GoogleRestaurant("Gone Cafe", "gone", new ArrayList<String>(), new ArrayList<String>(), 0d, 0d, 0, 0f));
            SingleResultActivity gone = Robolectric.buildActivity(SingleResultActivity.class, intent).setup().get();
            places.answer(1);
            assertEquals("Gone Cafe", text(gone, R.id.textview_title));
            assertEquals("", text(gone.findViewById(R.id.detail_address), R.id.textview_content));
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void placeScreenBindsLandscapeLayout() throws Exception {
        SingleResultActivity place = openPlaceFromHome();
        assertEquals("Golden Lantern Noodles", text(place, R.id.textview_title));
        assertEquals("01 40 00 01 11", text(place.findViewById(R.id.detail_phone), R.id.textview_content));
    }

    @Test
    public void missingPlaceOrEmptyIdOpensEmptyResult() throws Exception {
        // Both a missing RESTAURANT extra and a place with an empty id must send the user to the
        // empty-result screen and finish the place screen.
        for (Parcelable restaurant : new Parcelable[]{null, new GoogleRestaurant("Nameless", "",
                new ArrayList<String>(), new ArrayList<String>(), 0d, 0d, 0, 0f)}) {
            Intent intent = new Intent(application(), SingleResultActivity.class).putExtra("RESTAURANT", restaurant);
            SingleResultActivity place = Robolectric.buildActivity(SingleResultActivity.class, intent).setup().get();
            assertEquals(EmptyResultActivity.class.getName(),
                    shadowOf(place).getNextStartedActivity().getComponent().getClassName());
            assertTrue(place.isFinishing());
        }
    }

    @Test
    public void photoIsFetchedByReferenceOnlyWhenDownloadIsOn() throws Exception {
        SingleResultActivity place = openPlaceFromHome();
        final ImageView photo = (ImageView) place.findViewById(R.id.imageview_thumbnail);
        waitUntil("the photo shows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !isPlaceholder(photo.getDrawable());
            }
        });
        // The stub server's photo decodes to an 8-pixel-wide bitmap, which tells it apart from the
        // placeholder.
        assertEquals(8, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // Each later screen is built from this same intent, so only the setting or the server
        // changes between the checks.
        Intent intent = place.getIntent();
        PreferenceManager.getDefaultSharedPreferences(application()).edit()
                .putBoolean(application().getString(R.string.download_photo_key), false).commit();
        // With photo download off, the screen must keep the placeholder even once all queued tasks
        // are done.
        assertTrue(isPlaceholder(photoAfterTasks(intent)));
        PreferenceManager.getDefaultSharedPreferences(application()).edit()
                .putBoolean(application().getString(R.string.download_photo_key), true).commit();
        // With download back on but the service broken, the fetch fails and the placeholder must
        // stay.
        breakPlacesUrl();
        try {
            assertTrue(isPlaceholder(photoAfterTasks(intent)));
        } finally {
            System.setProperty("wheretoeat.places.url", server.placesBaseUrl());
        }
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private static void breakPlacesUrl() {
        // Appending a path segment keeps the host reachable while the place requests go to a path
        // the stub server does not serve.
        System.setProperty("wheretoeat.places.url", server.placesBaseUrl() + "broken/");
    }

    private static void waitForToast(final String text) throws Exception {
        // Polls until the latest toast's text equals the expected one, so requests that finish off
        // the main thread have time to report.
        waitUntil("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static View openNearby(MainActivity main) {
        selectDrawerEntry(main, R.id.nav_nearby);
        // The nearby screen is the fragment tagged "nearby" that the drawer entry shows, and its
        // root view holds the controls.
        return main.getSupportFragmentManager().findFragmentByTag("nearby").getView();
    }

    /** Picks a spinner entry as a touch then a selection does. */
    private static void pick(Spinner spinner, int position) {
        // The ACTION_UP touch comes first, so the spinner takes the selection that follows as one
        // a user made.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        spinner.setSelection(position, false);
        // Runs the main looper so the selection listener has acted before the caller goes on.
        idle();
    }

    private static List<String> names(Intent list) {
        List<String> names = new ArrayList<>();
        // Decodes the RESULT extra the list screen was started with and keeps the names in that
        // order.
        for (GoogleRestaurant restaurant : new GoogleQueryResults().fromJson(list.getStringExtra("RESULT"))
                .getRestaurantList()) {
            names.add(restaurant.getName());
        }
        return names;
    }

    /**
     * Requires exactly count places, each within radius metres and none closer than the one
     * before. last starts at 0, so the first place only has to fall inside the radius.
     */
    private static void assertSortedWithin(Activity context, Intent list, long radius, int count) {
        List<GoogleRestaurant> places = new GoogleQueryResults().fromJson(list.getStringExtra("RESULT"))
                .getRestaurantList();
        assertEquals(count, places.size());
        long last = 0;
        for (GoogleRestaurant place : places) {
            long distance = place.getDistance(context);
            assertTrue(place.getName(), distance >= last && distance <= radius);
            last = distance;
        }
    }

    private static SingleResultActivity openPlaceFromHome() throws Exception {
        MainActivity main = launchApp();
        RecyclerView nearby = (RecyclerView) main.findViewById(R.id.nearby_recycler);
        // Position 0 of the home screen's nearby row is the nearest place.
        nearby.findViewHolderForAdapterPosition(0).itemView.performClick();
        final SingleResultActivity place = follow(main, SingleResultActivity.class);
        // The address is filled only once the details reply has arrived, so the returned screen
        // already shows everything.
        waitUntil("details show", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(place.findViewById(R.id.detail_address), R.id.textview_content).isEmpty();
            }
        });
        return place;
    }

    /** Opens the place screen and lets every queued AsyncTask (they run one at a time) finish. */
    private static Drawable photoAfterTasks(Intent intent) throws Exception {
        SingleResultActivity place = Robolectric.buildActivity(SingleResultActivity.class, intent).setup().get();
        idle();
        // AsyncTask.execute runs tasks one at a time in queue order. So when this empty task
        // finishes, every task the place screen queued before it has also finished.
        final AsyncTask<Void, Void, Void> marker = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
        waitUntil("queued tasks finish", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return marker.getStatus() == AsyncTask.Status.FINISHED;
            }
        });
        return ((ImageView) place.findViewById(R.id.imageview_thumbnail)).getDrawable();
    }

    private static boolean isPlaceholder(Drawable drawable) {
        // Compares the resource the drawable was created from, not its pixels.
        return shadowOf(drawable).getCreatedFromResId() == R.drawable.photo_placeholder;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
