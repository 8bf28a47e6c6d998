/*
 * Shows a loading screen that, once the location client connects and fine-location permission is
 * held, reads the last known location and starts three lookups: Google nearby places, Facebook
 * places and Facebook friends' liked restaurants. Each lookup ends, with a result or an ignorable
 * Facebook error, by calling tryToStartMainActivity, which bumps a shared atomic counter and opens
 * MainActivity with all three result sets as JSON extras when the count reaches three. A 30-second
 * timer ("plan B") opens MainActivity with empty results if that count is not reached in time. A
 * Google Places failure, connection failure, denied permission or missing location closes the
 * screen with a message instead.
 */
package com.solralix.wheretoeat;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.facebook.FacebookQueryCallback;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.QueryTaskResponse;

import java.util.concurrent.atomic.AtomicInteger;

public class SplashScreenActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        QueryTaskResponse {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the answer to our own request.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * The counter must hit exactly this value, so each of the three lookups has to report exactly
     * once, whether it succeeded, hit an ignorable error or was skipped for lack of a Facebook
     * token.
     */
    private static final int ALL_TASK_COUNT = 3;  //google+facebook place+facebook friend liked
    private GoogleQueryResults mGoogleQueryResults = null;
    private FacebookQueryResults mFacebookPlaceQueryResults = null;
    private FacebookQueryResults mFacebookFriendsLikedQueryResults = null;
    private GlobalVariables mGlobalVariables = null;
    private GoogleApiClient mGoogleApiClient = null;
    /**
     * Completion counter shared by all lookup callbacks; incrementAndGet gives each completion its
     * own value, so only one caller sees 3. Setting it to -1 disarms it, because three later
     * completions only lift it to 2.
     */
    private AtomicInteger finishedTaskCount = new AtomicInteger(0);
    private ProgressDialog mProgressDialog = null;
    private Handler mHandler = null;
    /**
     * Timeout action, created at most once per activity instance by startPlanB and removed by
     * stopPlanB.
     */
    private Runnable mPlanBRunnable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        mGlobalVariables = (GlobalVariables)getApplicationContext();
        mGoogleQueryResults = new GoogleQueryResults();
        mFacebookPlaceQueryResults = new FacebookQueryResults();
        mFacebookFriendsLikedQueryResults = new FacebookQueryResults();

        // The client is used only for the fused location API; this activity receives both the
        // connect and the failure callbacks.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    protected void onStart(){
        // Connecting here and disconnecting in onStop means onConnected can run again each time
        // the screen returns to the foreground.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop(){
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        // Once the screen is gone, neither the timeout nor a late query may open MainActivity.
        stopPlanB();
        // With the counter at -1, the three pending completions can only bring it to 2, so
        // tryToStartMainActivity never reaches ALL_TASK_COUNT.
        finishedTaskCount.set(-1);
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without permission the flow pauses here and resumes in onRequestPermissionsResult, which
        // repeats the granted branch below.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        } else {  //permission granted
            // The timer is armed before any query starts so it covers all three, including ones
            // that never call back.
            startPlanB();
            startProgressDialog();
            // getLastLocation returns null when no location is known, for example with location
            // services off; the check below treats that as a reason to leave.
            mGlobalVariables.setCurrentLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
            if (mGlobalVariables.getCurrentLocation() != null) { //location service is on
                //google place nearby restaurant
                mGoogleQueryResults.startDefaultSuggestionQueryTask(this, this);

                //facebook place tag
                startFacebookPlaceQuery();

                //facebook friends liked
                startFacebookFriendsLikedQuery();
            } else {  //location service is off
                Toast.makeText(this, getResources().getString(R.string.error_no_location_info), Toast.LENGTH_SHORT).show();
                stopProgressDialog();
                stopPlanB();
                finish();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed connection ends the screen without opening MainActivity, after clearing the
        // dialog and timer.
        Util.showGooglePlaceApiErrorMessage(this);
        stopProgressDialog();
        stopPlanB();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults){
        switch(requestCode){
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                // An empty grantResults array, which happens when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startPlanB();
                    startProgressDialog();
                    mGlobalVariables.setCurrentLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient));
                    if (mGlobalVariables.getCurrentLocation() != null) { //location service is on
                        //google place nearby restaurant
                        mGoogleQueryResults.startDefaultSuggestionQueryTask(this, this);

                        //facebook place tag
                        startFacebookPlaceQuery();

                        //facebook friends liked
                        startFacebookFriendsLikedQuery();
                    } else {  //location service is off
                        stopPlanB();
                        stopProgressDialog();
                        Toast.makeText(this, getResources().getString(R.string.error_no_location_info), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    stopPlanB();
                    stopProgressDialog();
                    Toast.makeText(this, getResources().getString(R.string.error_need_location_permission), Toast.LENGTH_LONG).show();
                    finish();
                }
                // Returning here keeps our own request code from also reaching the superclass
                // handler.
                return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finishListQueryTask(boolean status, String output) {
        // A failed Google query aborts the whole screen, unlike Facebook errors, which still count
        // as a completion.
        if (status) {
            //parsing the result
            mGoogleQueryResults.parseResult(this, output);
            //sort by distance
            mGoogleQueryResults.sortByDistance(this);
            //try to start main activity
            tryToStartMainActivity();
        } else {
            stopProgressDialog();
            stopPlanB();
            Util.showGooglePlaceApiErrorMessage(this);
            finish();
        }
    }

    private void startFacebookPlaceQuery() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Without a Facebook login the lookup is counted as finished at once, so the counter can
        // still reach 3 from the Google query alone.
        if (accessToken == null) {
            tryToStartMainActivity();
        } else {
            mFacebookPlaceQueryResults.startDefaultSuggestionQueryTask(
                this, new FacebookQueryCallback() {
                    @Override
                    public void onFinished() {
                        // SplashScreenActivity.this is needed because plain this here refers to
                        // the anonymous callback.
                        mFacebookPlaceQueryResults.sortByDistance(SplashScreenActivity.this);
                        tryToStartMainActivity();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Util.logFirebaseCrashEvent("startFacebookPlaceQuery error: " + errorMessage);
                        //this error is okay to ignore
                        tryToStartMainActivity();
                    }
                }
            );
        }
    }

    private void startFacebookFriendsLikedQuery() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            tryToStartMainActivity();
        } else {
            mFacebookFriendsLikedQueryResults.startFacebookFriendsLikedRestaurantQueryTask(
                new FacebookQueryCallback() {
                    @Override
                    public void onFinished() {
                        mFacebookFriendsLikedQueryResults.sortByDistance(SplashScreenActivity.this);
                        tryToStartMainActivity();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Util.logFirebaseCrashEvent("startFacebookFriendsLikedRestaurantQueryTask error: " + errorMessage);
                        //this error is okay to ignore
                        tryToStartMainActivity();
                    }
                }
            );
        }
    }

    /**
     * The dialog is built once and reused; because it is cancelable and has no cancel listener,
     * dismissing it does not stop the lookups or the timer.
     */
    private void startProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(SplashScreenActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setTitle(getResources().getString(R.string.loading));
            mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.show();
    }

    private void stopProgressDialog() {
        // The null check lets error paths call this before any dialog was created.
        if (mProgressDialog != null) mProgressDialog.cancel();
    }

    private void startPlanB() {
        if (mPlanBRunnable == null) {
            mPlanBRunnable = new Runnable() {
                @Override
                public void run() {
                    finishedTaskCount.set(-1);  //just in case some job still running
                    startMainActivityWithEmptyResult();
                }
            };
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // Fires after 30000 ms, i.e. 30 seconds, on the handler's thread.
            mHandler.postDelayed(mPlanBRunnable, 30000);
        }
    }

    private void stopPlanB() {
        // Only pending posts are removed; mPlanBRunnable stays non-null, so a later startPlanB
        // call does not post the timer again.
        if (mPlanBRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mPlanBRunnable);
        }
    }

    private void tryToStartMainActivity() {
        // Example: the Google query brings the count to 1, Facebook places to 2, friends liked to
        // 3, which opens MainActivity; the order of arrival does not matter.
        if (finishedTaskCount.incrementAndGet() == ALL_TASK_COUNT) {
            startMainActivity();
        }
    }

    private void startMainActivity() {
        stopProgressDialog();
        // Cancelling the timer here stops it from opening a second MainActivity after this one.
        stopPlanB();

        Intent i = new Intent(this, MainActivity.class);
        // Each result set travels as a JSON string under the keys NEARBY, FACEBOOK and
        // FRIENDS_LIKED.
        i.putExtra("NEARBY", mGoogleQueryResults.toJson());
        i.putExtra("FACEBOOK", mFacebookPlaceQueryResults.toJson());
        i.putExtra("FRIENDS_LIKED", mFacebookFriendsLikedQueryResults.toJson());
        startActivity(i);

        finish();
    }

    private void startMainActivityWithEmptyResult() {
        // The timeout path passes freshly built empty result objects, discarding any partial
        // results already gathered.
        stopProgressDialog();

        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("NEARBY", (new GoogleQueryResults()).toJson());
        i.putExtra("FACEBOOK", (new FacebookQueryResults()).toJson());
        startActivity(i);

        finish();
    }
}
