package com.solralix.wheretoeat;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.AccessToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.QueryTaskResponse;

import de.cketti.library.changelog.ChangeLog;

/**
 * When the app is launching, this Activity will be displayed first.
 * This activity manages the behavior of app drawer and action bar.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
                HomeFragment.OnHomeFragmentMessageListener,
                FacebookLoginFragment.OnFacebookLoginFragmentMessageListener,
                FacebookFragment.OnFacebookFragmentMessageListener,
                QueryTaskResponse {

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private ProgressDialog mProgressDialog = null;
    private GoogleQueryResults mKeywordQueryResult;
    private String mTitle = "";
    private boolean mDisplaySearchView = true;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String mNearbyRestaurantQueryResultString;
    private String mFacebookRestaurantQueryResultString;
    private String mFacebookFriendsListString;
    private String mFacebookFriendsLikedRestaurantQueryResultString;

    /**
     * Generated layout and setup work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A null bundle means a fresh start rather than a restore after recreation; only then is
        // HomeFragment added, since on restore the FragmentManager brings back the previous
        // fragment itself.
        boolean isFirstTimeStart = savedInstanceState == null;

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras all four result strings become empty instead of null, so the fragments
        // always receive a non-null string. With extras present, a missing key still yields null
        // from getString.
        if (bundle != null) {
            mNearbyRestaurantQueryResultString = bundle.getString("NEARBY");
            mFacebookRestaurantQueryResultString = bundle.getString("FACEBOOK");
            mFacebookFriendsListString = bundle.getString("FRIENDS_LIST");
            mFacebookFriendsLikedRestaurantQueryResultString = bundle.getString("FRIENDS_LIKED");
        } else {
            mNearbyRestaurantQueryResultString = "";
            mFacebookRestaurantQueryResultString = "";
            mFacebookFriendsListString = "";
            mFacebookFriendsLikedRestaurantQueryResultString = "";
        }

        // One holder is reused for every keyword search started from the toolbar; each result is
        // parsed into a new GoogleQueryResults in finishListQueryTask, not into this one.
        mKeywordQueryResult = new GoogleQueryResults();

        // add onclick listener to open app drawer
        FloatingActionButton fab_open_drawer = (FloatingActionButton) findViewById(R.id.fab);
        fab_open_drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.openDrawer(GravityCompat.START);
            }
        });

        SharedPreferences sharedPref = getSharedPreferences(
                getString(R.string.preference_key), Context.MODE_PRIVATE);
        // Defaults to true, so the drawer opens on the very first launch before the flag has ever
        // been written.
        boolean isFirstTimeLaunchApp = sharedPref.getBoolean("FIRST_TIME_LAUNCH", true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mNavigationView = (NavigationView) findViewById(R.id.nav_view);
        setSupportActionBar(toolbar);

        // setup animation switching between toolbar and action bar drawer
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Syncs the hamburger icon with the current drawer state, which matters when the activity
        // is recreated while the drawer is still open.
        toggle.syncState();
        mDrawerLayout.addDrawerListener(toggle);
        mNavigationView.setNavigationItemSelectedListener(this);

        // disable scroll bar appearing in the navigation view
        NavigationMenuView navigationMenuView = (NavigationMenuView) mNavigationView.getChildAt(0);
        // The first child of NavigationView is expected to be its internal menu list. It is
        // null-checked so that a different internal layout only loses the scrollbar tweak instead
        // of crashing.
        if (navigationMenuView != null) {
            navigationMenuView.setVerticalScrollBarEnabled(false);
        }

        // open app drawer at first time launch
        if (isFirstTimeLaunchApp){
            mDrawerLayout.openDrawer(GravityCompat.START);

            // turn off first time launch app
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("FIRST_TIME_LAUNCH", false);
            // apply() writes asynchronously, so the flag is set on disk without blocking onCreate;
            // the drawer is opened only once per install.
            editor.apply();
        }

        // init firbase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // show home fragment if it is not restored
        if (isFirstTimeStart) {
            startHomeFragment();
        }
    }

    /**
     * When drawer is open, hitting the back key will close it.
     * When drawer is not open and HomeFragment is active, close the app when back key is pressed.
     * When drawer is not open and other fragments is active, back to HomeFragment.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().findFragmentByTag("home") == null) {
            // back to HomeFragment
            startHomeFragment();
        } else {
            // ask asking if user really wants to exit the app
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.close_app_dialog_title))
                    .setMessage(getString(R.string.close_app_dialog_message))
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // exit the app
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.no), null)
                    .show();
        }
    }

    /**
     * Finish UI thread part when receiving google place api query result
     * @param status whether the query succeeded
     * @param output query result
     */
    @Override
    public void finishListQueryTask(boolean status, String output){
        if (status) {
            GoogleQueryResults gqr = new GoogleQueryResults();
            gqr.parseResult(MainActivity.this, output);
            stopProgressDialog();

            // decide which activity to start
            if (gqr.getRestaurantCount() == 0) {
                Util.startEmptyResultActivity(MainActivity.this);
            } else {
                // mTitle holds the last submitted query text and is used as the title of the
                // result list.
                Util.startListResultActivity(MainActivity.this, mTitle, gqr);
            }
        } else {
            stopProgressDialog();
            Util.logFirebaseCrashEvent("finishListQueryTask error:" + output);
            Util.showGooglePlaceApiErrorMessage(MainActivity.this);
        }
    }

    /**
     * Callback function of NavigationView.OnNavigationItemSelectedListener interface.
     * Used to decide which fragment of activity to start when selected from navigation drawer.
     * @param item the MenuItem the user clicked on
     * @return used to tell whether callback of NavigationItemSelectedListener is receive and handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_home) {

            startHomeFragment();

        } else if (id == R.id.nav_nearby) {

            startNearbySearchFragment();

        } else if (id == R.id.nav_facebook) {

            // A null token means no Facebook session exists, so the login screen is shown instead
            // of the Facebook content.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken == null) {
                startFacebookLoginFragment();
            } else {
                startFacebookFragment();
            }

        } else if (id == R.id.nav_settings) {

            Util.startSettingsActivity(MainActivity.this);

        } else if (id == R.id.nav_share) {

            Util.startShareAppActivity(MainActivity.this);

        } else if (id == R.id.nav_rate) {

            final String appPackageName = this.getPackageName();
            try {
                // open the link directly in Google Play, fall back to the web page
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        } else if (id == R.id.nav_about) {

            Util.showAboutDialog(MainActivity.this);

        } else if (id == R.id.nav_changelog) {

            ChangeLog cl = new ChangeLog(MainActivity.this);
            cl.getFullLogDialog().show();

        } else if (id == R.id.nav_privacy_policy) {

            Util.linkToPrivacyPolicy(MainActivity.this);

        }

        // close drawer when item is tapped
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    /**
     * Called to allow MainActivity to inflate custom action bar menu items.
     * Also handles action from SearchView
     * @param menu the option menu in which to place the items.
     * @return true to display menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();

        // set the hint on a SearchView
        if (mDisplaySearchView) {
            searchItem.setEnabled(true);
            searchItem.setVisible(true);
            searchView.setQueryHint(getString(R.string.query_hint));
            // display the submit button on the right side of the SearchView
            searchView.setSubmitButtonEnabled(true);
            // call back function when the user changes the query text and submits
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // ensure the keyboard is hidden
                    searchView.clearFocus();
                    startKeywordSearch(query);

                    // if SearchView is not in its initial state, closing it and back
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    searchItem.collapseActionView();
                    // Returning true tells SearchView the submit was handled, so it does not fire
                    // its own default search intent.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // nothing to do. must be here for function override.
                    return false;
                }
            });
        } else {
            searchItem.setEnabled(false);
            searchItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Start keyword search by Google Place Api
     * @param query keyword text
     */
    private void startKeywordSearch(String query) {
        // Saved before the query starts, so the asynchronous result callback can use it as the
        // list title.
        mTitle = query;
        startProgressDialog();
        mKeywordQueryResult.startKeywordSearchQueryTask(MainActivity.this, query, MainActivity.this);

        // The query is logged to analytics as soon as it is sent, whether or not it later
        // succeeds.
        Util.logFirebaseSearchEvent(mFirebaseAnalytics, query);
    }

    /**
     * Fragment life cycle is managed in MainActivity for better control.
     * Replace current fragment in MainActivity with HomeFragment.
     */
    private void startHomeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment homefrag = fm.findFragmentByTag("home");
        FragmentTransaction ft = fm.beginTransaction();

        // The flag must be set before invalidateOptionsMenu, because the menu is rebuilt from it.
        mDisplaySearchView = true;
        invalidateOptionsMenu();

        // Arguments can only be attached to a newly created fragment. A reused one keeps the data
        // it was built with, even if the activity fields changed later.
        if (homefrag == null) {
            // create HomeFragment if it does not exist yet
            homefrag = new HomeFragment();

            // transfer data to fragment
            Bundle bundle = new Bundle();
            bundle.putString("NEARBY", mNearbyRestaurantQueryResultString);
            bundle.putString("FACEBOOK", mFacebookRestaurantQueryResultString);
            homefrag.setArguments(bundle);
        }

        // The tag "home" is what onBackPressed and this method look up to detect an existing
        // HomeFragment.
        ft.replace(R.id.main_content, homefrag, "home").commit();
        mNavigationView.setCheckedItem(R.id.nav_home);
    }

    /**
     * Fragment life cycle is managed in MainActivity for better control.
     * Replace current fragment in MainActivity with NearbySearchFragment.
     */
    private void startNearbySearchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment nearbyfrag = fm.findFragmentByTag("nearby");
        FragmentTransaction ft = fm.beginTransaction();

        // Search is hidden on every screen except HomeFragment.
        mDisplaySearchView = false;
        invalidateOptionsMenu();

        if (nearbyfrag == null) {
            nearbyfrag = new NearbySearchFragment();
        }

        ft.replace(R.id.main_content, nearbyfrag, "nearby").commit();
        mNavigationView.setCheckedItem(R.id.nav_nearby);
    }

    /**
     * Fragment life cycle is managed in MainActivity for better control.
     * Replace current fragment in MainActivity with FacebookLoginFragment.
     */
    private void startFacebookLoginFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment facebookfrag = fm.findFragmentByTag("facebook_login");
        FragmentTransaction ft = fm.beginTransaction();

        mDisplaySearchView = false;
        invalidateOptionsMenu();

        if (facebookfrag == null) {
            facebookfrag = new FacebookLoginFragment();
        }

        ft.replace(R.id.main_content, facebookfrag, "facebook_login").commit();
        // The login screen and the Facebook content screen both highlight the same drawer entry.
        mNavigationView.setCheckedItem(R.id.nav_facebook);
    }

    /**
     * Fragment life cycle is managed in MainActivity for better control.
     * Replace current fragment in MainActivity with FacebookFragment.
     */
    private void startFacebookFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment facebookfrag = fm.findFragmentByTag("facebook");
        FragmentTransaction ft = fm.beginTransaction();

        mDisplaySearchView = false;
        invalidateOptionsMenu();

        // The friend data from the launching intent is passed in only once, when the fragment is
        // first created.
        if (facebookfrag == null) {
            facebookfrag = new FacebookFragment();

            // transfer data to the fragment
            Bundle bundle = new Bundle();
            bundle.putString("FACEBOOK", mFacebookRestaurantQueryResultString);
            bundle.putString("FRIENDS_LIST", mFacebookFriendsListString);
            bundle.putString("FRIENDS_LIKED", mFacebookFriendsLikedRestaurantQueryResultString);
            facebookfrag.setArguments(bundle);
        }

        ft.replace(R.id.main_content, facebookfrag, "facebook").commit();
        mNavigationView.setCheckedItem(R.id.nav_facebook);
    }

    /**
     * Callback function of HomeFragment, which is implemented as interface.
     * This function is used to trigger signals between fragment and activity.
     * Current fragment is in HomeFragment.
     * @param message the string as signal.
     */
    @Override
    public void onHomeFragmentMessage(String message) {
        // Unknown messages are ignored. A null message would throw, because equals is called on
        // it.
        if (message.equals("start_nearby_search_fragment")) {
            startNearbySearchFragment();
        }
    }

    /**
     * Callback function of FacebookLoginFragment, which is implemented as interface.
     * This function is used to trigger signals between fragment and activity.
     * Current fragment is in FacebookLoginFragment.
     * @param message the string as signal.
     */
    @Override
    public void onFacebookLoginFragmentMessage(String message) {
        if (message.equals("start_facebook_fragment")) {
            startFacebookFragment();
        } else if (message.equals("start_home_fragment")) {
            startHomeFragment();
        }
    }

    /**
     * Callback function of FacebookFragment, which is implemented as interface.
     * This function is used to trigger signals between fragment and activity.
     * Current fragment is in FacebookFragment.
     * @param message the string as signal.
     */
    @Override
    public void onFacebookFragmentMessage(String message) {
        // Lets FacebookFragment return to the login screen, for example after the session is gone.
        if (message.equals("start_facebook_login_fragment")) {
            startFacebookLoginFragment();
        }
    }

    /**
     * Start showing a progress dialog during Google Place Api query tasks
     */
    private void startProgressDialog() {
        // The dialog is created once and reused, so repeated searches do not stack several
        // dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setTitle(getResources().getString(R.string.loading));
            mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
            mProgressDialog.setIndeterminate(true);
            // Cancelable, so the user can dismiss the spinner with back; the query result callback
            // still runs afterwards.
            mProgressDialog.setCancelable(true);
        }

        mProgressDialog.show();
    }

    /**
     * Stop showing the progress dialog
     */
    private void stopProgressDialog() {
        if (mProgressDialog != null) {
            // Does nothing when no search was ever started.
            mProgressDialog.cancel();
        }
    }
}
