/*
 * Covers the splash start and the home screen: the start's failure exits, the 30-second fallback
 * to an empty home, and home opening only once. It also checks the suggestion row mixing both
 * sources, the drawer, the toolbar entries, the back key and the empty-result screen. The splash
 * screen is built from the package's launch intent. Permissions, the last known location and the
 * places URL are set up before it starts. The home screen's NEARBY and FACEBOOK intent extras are
 * decoded back into query results so their contents can be checked directly. Tiles in the
 * horizontal rows are laid out on a very wide canvas so every position has a view holder to click.
 */
package com.solralix.wheretoeat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.suggestion.SuggestionResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the home screen, the drawer and toolbar, and the empty-result screen.
 */
public class StartAndHomeTest extends HostTestBase {

    @Test
    public void startOpensHomeWithNearbyPlacesNearestFirst() throws Exception {
        MainActivity main = launchApp();
        // The splash passes the first page of nearby places to home as JSON in the NEARBY extra.
        // It must hold 20 valid places and a token for the next page.
        GoogleQueryResults nearby = new GoogleQueryResults().fromJson(main.getIntent().getStringExtra("NEARBY"));
        assertEquals(20, nearby.getRestaurantCount());
        assertTrue(nearby.isDataValid());
        assertFalse(nearby.getNextPageToken().isEmpty());
        assertEquals("Golden Lantern Noodles", title(tile(main, R.id.nearby_recycler, 0)));
        // The info card stays hidden when places were found.
        assertEquals(View.GONE, main.findViewById(R.id.info_card).getVisibility());
    }

    @Test
    public void startClosesWithMessageWithoutPermissionLocationOrGoogle() throws Exception {
        // Three failing starts in turn: permission refused, no known location, then a place
        // service that cannot be reached.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity splash = splash();
        ShadowActivity.PermissionsRequest request = askedForPermission(splash);
        // The denial is fed back through the permission callback, as the system would deliver it.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertClosedWith(splash, R.string.error_need_location_permission);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A null last GPS location leaves the app with nothing to search around.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        assertClosedWith(splash(), R.string.error_no_location_info);

        setLastLocation(StubServer.CENTER_LAT, StubServer.CENTER_LON);
        // The missing/ path makes the nearby query fail. Its answer comes back asynchronously, so
        // the test waits for the splash to close.
        System.setProperty("wheretoeat.places.url", server.placesBaseUrl() + "missing/");
        try {
            final Activity failed = splash();
            waitUntil("the splash closes", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return failed.isFinishing();
                }
            });
            assertClosedWith(failed, R.string.error_google_place_api);
        } finally {
            System.setProperty("wheretoeat.places.url", server.placesBaseUrl());
        }
    }

    @Test
    public void startGrantedWhenAskedOpensEmptyHomeAfter30sWithoutAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Port 0 picks a free port on loopback. The socket accepts connections but never replies,
        // so the nearby query hangs.
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("wheretoeat.places.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + silent.getLocalPort() + "/maps/api/place/");
        try {
            Activity splash = splash();
            ShadowActivity.PermissionsRequest request = askedForPermission(splash);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            // After 29 seconds without an answer nothing has opened yet. One more second reaches
            // the 30-second limit, and home must open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            MainActivity main = follow(splash, MainActivity.class);
            assertEquals(View.VISIBLE, main.findViewById(R.id.info_card).getVisibility());
            assertEquals(main.getString(R.string.info_no_location_or_network_title),
                    ((TextView) main.findViewById(R.id.textview_title)).getText().toString());
            // Home opened without results shows the no-location-or-network card and an empty
            // suggestion row.
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.suggestion_recycler)).getAdapter().getItemCount());
        } finally {
            // Closing the socket ends the hung connection, so the pending query fails now and not
            // during a later test.
            silent.close();
            System.setProperty("wheretoeat.places.url", server.placesBaseUrl());
        }
        // the unanswered query ends now; let it report before the next test
        waitUntil("the late answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() > 0;
            }
        });
    }

    /** Home opens once though the queries ran again, and not at all once the splash screen is left. */
    @Test
    public void startOpensHomeOnceWhenRestartedAndNeverAfterLeaving() throws Exception {
        try (HeldService places = new HeldService("wheretoeat.places.url", "/maps/api/place/",
                "nearbysearch/json", "{\"results\": [], \"status\": \"ZERO_RESULTS\"}")) {
            // One splash goes through a full stop-and-start cycle, which runs its queries again. A
            // second splash is destroyed before any reply arrives.
            ActivityController<SplashScreenActivity> restarted = launching().setup();
            restarted.pause().stop().start().resume();
            idle();
            ActivityController<SplashScreenActivity> left = launching().setup();
            left.pause().stop().destroy();
            // Time is moved past the 30-second fallback before the held replies are released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            places.answer(3);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(restarted.get()).getNextStartedActivity().getComponent().getClassName());
            // A second start from the restarted splash would mean home opened twice.
            assertNull(shadowOf(restarted.get()).getNextStartedActivity());
            assertNull(shadowOf(left.get()).getNextStartedActivity());
        }
    }

    @Test
    public void homeSuggestsBothSourcesByScoreAndTilesOpenTheirPlace() throws Exception {
        // Signing in first makes the start also fetch Facebook places, handed on in the FACEBOOK
        // extra.
        signInToFacebook();
        MainActivity main = launchApp();
        FacebookQueryResults facebook = new FacebookQueryResults().fromJson(main.getIntent().getStringExtra("FACEBOOK"));
        // The first Facebook place is expected to carry one opening span.
        assertEquals(1, facebook.getRestaurant(0).getOpeningHours().size());
        RecyclerView row = main.findViewById(R.id.suggestion_recycler);
        assertEquals(20, row.getAdapter().getItemCount());
        // Scores must not rise from one tile to the next, so the first tile is compared against
        // the largest double.
        double last = Double.MAX_VALUE;
        int facebookTiles = 0;
        for (int i = 0; i < 20; i++) {
            View tile = tile(main, R.id.suggestion_recycler, i);
            // Each tile's click must open the screen for its own source, with the place whose name
            // the tile shows.
            tile.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            BaseRestaurant place = intent.getParcelableExtra("RESTAURANT");
            assertEquals(place.getName(), title(tile));
            assertEquals((place instanceof GoogleRestaurant ? SingleResultActivity.class : FacebookSingleResultActivity.class)
                    .getName(), intent.getComponent().getClassName());
            assertTrue(place.getScore(main) <= last);
            last = place.getScore(main);
            facebookTiles += place instanceof FacebookRestaurant ? 1 : 0;
        }
        // The row must mix both sources, neither filling all 20 tiles.
        assertTrue(facebookTiles > 0 && facebookTiles < 20);

        GoogleQueryResults nearby = new GoogleQueryResults().fromJson(main.getIntent().getStringExtra("NEARBY"));
        SuggestionResult suggestions = new SuggestionResult(main, nearby.getRestaurantList(), facebook.getRestaurantList());
        // A round trip through JSON must keep each suggestion's concrete class and its score.
        SuggestionResult restored = suggestions.fromJson(suggestions.toJson());
        for (int i = 0; i < 20; i++) {
            BaseRestaurant place = suggestions.getSuggestionList().get(i);
            assertEquals(place.getClass(), restored.getSuggestionList().get(i).getClass());
            assertEquals(place.getScore(main), restored.getSuggestionList().get(i).getScore(main), 1e-9);
        }
    }

    @Test
    public void drawerOpensOnFirstLaunchOnlyAndFromRoundButton() throws Exception {
        MainActivity main = launchApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // On the first launch the drawer starts open.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        drawer.closeDrawer(GravityCompat.START, false);
        main.findViewById(R.id.fab).performClick();
        // The drawer slides open, so time must run before it counts as visible.
        settle(drawer);
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        // A second launch must not open the drawer again.
        drawer = launchApp().findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void drawerEntriesSwitchTheScreen() throws Exception {
        signInToFacebook();
        MainActivity main = launchApp();
        assertEquals("nearby", select(main, R.id.nav_nearby));
        assertEquals("facebook", select(main, R.id.nav_facebook));
        // Once logged out, the Facebook entry shows the login screen instead of the Facebook list.
        LoginManager.getInstance().logOut();
        assertEquals("facebook_login", select(main, R.id.nav_facebook));
        assertEquals("home", select(main, R.id.nav_home));
    }

    @Test
    public void drawerEntriesOpenOtherScreensAndDialogs() throws Exception {
        MainActivity main = launchApp();
        select(main, R.id.nav_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        select(main, R.id.nav_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        select(main, R.id.nav_rate);
        // Rating opens the store page for this app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        select(main, R.id.nav_privacy_policy);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(main.getString(R.string.privacy_policy_url), privacy.getDataString());

        select(main, R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(main.getString(R.string.about_content),
                ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        select(main, R.id.nav_changelog);
        // The changelog must open as its own dialog, not reuse the about dialog.
        assertNotSame(about, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backClosesDrawerThenGoesHomeThenAsksBeforeLeaving() throws Exception {
        MainActivity main = launchApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer is open after the first launch, so the first back press only closes it.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        main.findViewById(R.id.button_nearby_search).performClick();
        assertEquals("nearby", shown(main));
        main.onBackPressed();
        // From another screen, back returns to home instead of leaving.
        assertEquals("home", shown(main));
        main.onBackPressed();
        // On home, back asks before leaving. The activity finishes only after the positive button
        // is pressed.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(main.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyResultScreenShowsTitleAndGoesUp() throws Exception {
        MainActivity main = launchApp();
        // Opens the empty-result screen through the shared helper the app itself uses.
        Util.startEmptyResultActivity(main);
        EmptyResultActivity empty = follow(main, EmptyResultActivity.class);
        Toolbar toolbar = empty.findViewById(R.id.toolbar);
        assertEquals(empty.getString(R.string.title_empty_result), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // The toolbar's up button acts as android.R.id.home and must finish the screen.
        shadowOf(empty).clickMenuItem(android.R.id.home);
        assertTrue(empty.isFinishing());
    }

    private static Activity splash() {
        return launching().setup().get();
    }

    private static ActivityController<SplashScreenActivity> launching() {
        Context app = RuntimeEnvironment.getApplication();
        // Builds the splash screen from the package's launch intent, as if it were started from
        // the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher);
    }

    private static ShadowActivity.PermissionsRequest askedForPermission(Activity splash) {
        // The permission request shows up as a started activity with the request-permissions
        // action. The request's code and permissions are needed to answer it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        return shadowOf(splash).getLastRequestedPermission();
    }

    /**
     * A failed start must finish the splash, start no other screen and show the given message as
     * the latest toast.
     */
    private static void assertClosedWith(Activity splash, int message) {
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(splash.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** The row's item view at the position, after laying the row out wide enough to hold it. */
    private static View tile(Activity activity, int row, int position) {
        RecyclerView recycler = activity.findViewById(row);
        // RecyclerView binds view holders only for positions that are laid out, so a narrow row
        // would give null for tiles off screen. A width of 100000 pixels fits every tile.
        int width = View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY);
        recycler.measure(width, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 100000, 1000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View tile) {
        return ((TextView) tile.findViewById(R.id.showcase_title)).getText().toString();
    }

    /** Picks the drawer entry and returns the tag of the fragment then shown. */
    private static String select(MainActivity main, int entry) {
        selectDrawerEntry(main, entry);
        return shown(main);
    }

    private static String shown(MainActivity main) {
        // Runs pending work so the fragment transaction from the drawer has been applied before
        // the shown fragment is read.
        idle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(fragment.isVisible());
        return fragment.getTag();
    }

    /** Lets the drawer's slide run to its end. */
    private static void settle(DrawerLayout drawer) {
        // Moves the clock a second so the slide animation's time has passed. computeScroll then
        // moves the drawer to its resting place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }
}
