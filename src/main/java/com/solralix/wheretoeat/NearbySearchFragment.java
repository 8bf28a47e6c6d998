/*
 * Lets the user choose a distance, a place type, an open-now filter and, for custom search, a
 * keyword, then either lists nearby places or opens one picked at random. Search settings and
 * keyword history are read from shared preferences in onCreate and onResume and written back in
 * onPause. Spinner picks and keyword changes mark the shared GoogleQueryResults dirty, so the next
 * button press runs a new query instead of reusing the cached result. Queries run asynchronously,
 * and one of two QueryTaskResponse callbacks parses the reply, closes the progress dialog and
 * opens the matching result screen.
 */
package com.solralix.wheretoeat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solralix.wheretoeat.adapter.IndexedHashMapAdapter;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.IndexedHashMap;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.googleplace.QueryTaskResponse;
import com.solralix.wheretoeat.view.InstantAutoCompleteTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class NearbySearchFragment extends Fragment implements View.OnClickListener {

    // Instance variables
    private View mRootView = null;
    /**
     * Cached result of the last query, kept across button presses and reused only while it is
     * valid and not marked dirty.
     */
    private GoogleQueryResults mNearbySearchQueryResult = null;
    /**
     * Keyword history keyed by the upper-cased keyword with the typed text as value, so entries
     * differing only in case share one slot; the values feed the keyword autocomplete.
     */
    private LinkedHashMap<String, String> mHistory = null;
    private IndexedHashMap mTypeMap, mDistanceIuMap, mDistanceSiMap, mOpenNowMap;
    private String mLocale = "en";
    private boolean mUseIu = false;
    private Context mContext = null;
    /**
     * Search radius, stored as a key of the distance map for the current unit system; 500 is the
     * default without IU and 805 with IU.
     */
    private int mDistance = 500;
    /**
     * Place type key from the type map; the value "custom_search" turns on the keyword box.
     */
    private String mType = "restaurant";
    /**
     * Keyword of the last custom search, compared with new input to decide whether the cache is
     * stale.
     */
    private String mKeyword = "";
    /**
     * Title passed to the list screen: the keyword for custom search, otherwise the type key.
     */
    private String mTitle = "restaurant";
    private boolean mOpenNow = false;
    private ProgressDialog mProgressDialog = null;
    private FirebaseAnalytics mFirebaseAnalytics;

    // Empty constructor
    public NearbySearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the helpers and callbacks below; cleared again in onDetach.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created only if missing, so a result already cached on this instance is kept.
        if (null == mNearbySearchQueryResult) {
            mNearbySearchQueryResult = new GoogleQueryResults();
        }

        // Get global variables
        mUseIu = ((GlobalVariables)mContext.getApplicationContext()).isUseIU();
        mLocale = ((GlobalVariables)mContext.getApplicationContext()).getLocaleLanguage();
        mTypeMap = ((GlobalVariables)mContext.getApplicationContext()).getTypeMap();
        mDistanceIuMap = ((GlobalVariables)mContext.getApplicationContext()).getDistanceIuMap();
        mDistanceSiMap = ((GlobalVariables)mContext.getApplicationContext()).getDistanceSiMap();
        mOpenNowMap = ((GlobalVariables)mContext.getApplicationContext()).getOpenNowMap();

        // Load previously stored parameter values if any
        PreferenceManager.setDefaultValues(mContext, R.xml.settings_preference, false);
        // Loads the unit flag, distance, type, open-now flag and history, replacing mHistory with
        // an access-ordered map of the stored JSON.
        loadPreference(mContext, getString(R.string.preference_key));

        // Get an instance of FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nearby_search, container, false);

        // Change toolbar header
        if (((AppCompatActivity)mContext).getSupportActionBar() != null) {
            ((AppCompatActivity)mContext).getSupportActionBar().setTitle(
                    getString(R.string.nearby_fragment_title));
        }

        // Connect buttons with event listener
        Button buttonList = (Button) view.findViewById(R.id.button_list);
        Button buttonRandom = (Button) view.findViewById(R.id.button_random);
        buttonList.setOnClickListener(this);
        buttonRandom.setOnClickListener(this);

        // Create spinners and adapters
        int position;
        // The selected entry is found by the stored distance written as a string, e.g. 500 looks
        // up key "500" in the SI map.
        if (!mUseIu) {
            position = mDistanceSiMap.getIndex(String.valueOf(mDistance));
            createSpinnerAndAdapter(view, R.id.spinner_distance, mDistanceSiMap, position);
        } else {
            position = mDistanceIuMap.getIndex(String.valueOf(mDistance));
            createSpinnerAndAdapter(view, R.id.spinner_distance, mDistanceIuMap, position);
        }
        position = mTypeMap.getIndex(mType);
        createSpinnerAndAdapter(view, R.id.spinner_type, mTypeMap, position);
        // The open-now position is looked up by the key "1" (open now) or "0" (any time).
        position = mOpenNowMap.getIndex(mOpenNow ? "1" : "0");
        createSpinnerAndAdapter(view, R.id.spinner_open_now, mOpenNowMap, position);

        // Add event for keyboard input receiving
        InstantAutoCompleteTextView autoCompleteTextView =
                (InstantAutoCompleteTextView) view.findViewById(R.id.autotext_keyword);
        autoCompleteTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter only hides the soft keyboard and consumes the key; it does not start a
                // search.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Toggle custom search
        toggleCustomSearch(view);

        // Setup auto complete source
        setAutoCompleteSource(view);

        // Save root view
        mRootView = view;

        // Also kept in mRootView, because onResume, the spinner listener and onClick look up views
        // through that field.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Remember the unit flag so a change made on the settings screen can be detected after
        // reloading.
        boolean oldUseIu = mUseIu;
        // Also reloads distance, type and history from storage, overwriting the in-memory values.
        loadPreference(mContext, getString(R.string.preference_key));

        setAutoCompleteSource(mRootView);

        // Set the parameter to default if use of IU is modified
        if (oldUseIu != mUseIu) {
            // A change of units makes the radius invalid, so the cache is marked dirty and the
            // distance spinner gets the other unit's list, reset to its first entry with that
            // unit's default radius.
            mNearbySearchQueryResult.markAsDirty();
            Spinner spinnerDistance = (Spinner) mRootView.findViewById(R.id.spinner_distance);
            IndexedHashMapAdapter adapter = (IndexedHashMapAdapter) spinnerDistance.getAdapter();
            if (!mUseIu) {
                adapter.update(mDistanceSiMap);
                // This selection happens without a touch, so the spinner listener ignores it and
                // mDistance is set directly below.
                spinnerDistance.setSelection(0);
                mDistance = 500;
            } else {
                adapter.update(mDistanceIuMap);
                spinnerDistance.setSelection(0);
                mDistance = 805;
            }
        }
    }

    @Override
    public void onPause() {
        // Persists the current picks and history so the next onCreate or onResume restores them.
        savePreference(mContext, getString(R.string.preference_key));
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set context to null to avoid memory leak
        mContext = null;
    }

    private void setAutoCompleteSource(View view) {
        // Set the autocomplete source
        InstantAutoCompleteTextView autoCompleteTextView =
                (InstantAutoCompleteTextView) view.findViewById(R.id.autotext_keyword);
        // Reversing the map's iteration order lists the newest entries first in the suggestions.
        ArrayList<String> list = new ArrayList<>(mHistory.values());
        Collections.reverse(list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, list);
        autoCompleteTextView.setAdapter(adapter);
    }

    private void addSearchInput(String value) {
        // Upper-casing the key makes "Pizza" and "PIZZA" one entry, and the first spelling stored
        // is kept.
        String key = value.toUpperCase();
        if (!mHistory.containsKey(key)) {
            mHistory.put(key, value);
        } else {
            // The result is unused; the call matters only for its access-order effect, moving the
            // keyword to the newest position.
            mHistory.get(key);
        }
        // Rebuilds the adapter so the suggestion list reflects the change at once.
        setAutoCompleteSource(mRootView);
    }

    /**
     * One listener instance is shared by all three spinners, so they share a single userSelect
     * flag.
     */
    private SpinnerEventListener spinnerEventListener = new SpinnerEventListener();

    private void createSpinnerAndAdapter(View view, int res, IndexedHashMap indexedHashMap, int position) {
        Spinner spinner = (Spinner) view.findViewById(res);
        // Skips spinners that already have an IndexedHashMapAdapter, so the adapter, listeners and
        // selection are set only once per spinner.
        if ((null != spinner) && (!(spinner.getAdapter() instanceof IndexedHashMapAdapter))) {
            IndexedHashMapAdapter adapter =
                    new IndexedHashMapAdapter(mContext, android.R.layout.simple_spinner_item,
                            android.R.layout.select_dialog_singlechoice, indexedHashMap);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(spinnerEventListener);
            spinner.setOnTouchListener(spinnerEventListener);
            // This programmatic selection fires onItemSelected, but userSelect is still false, so
            // the restored values are neither overwritten nor marked dirty.
            spinner.setSelection(position);
        }
    }

    private class SpinnerEventListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
        /**
         * Set by a touch and cleared after the next handled selection, so only selections that
         * follow a touch change the search parameters.
         */
        boolean userSelect = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            userSelect = true;
            // Returning false lets the spinner still handle the touch and open its list.
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (userSelect) {
                if (parent.getId() == R.id.spinner_distance) {
                    mNearbySearchQueryResult.markAsDirty();
                    IndexedHashMap indexedHashMap;
                    if (!mUseIu) {
                        indexedHashMap = mDistanceSiMap;
                    } else {
                        indexedHashMap = mDistanceIuMap;
                    }
                    // The adapter position maps back to the distance key; a key of 0 is replaced
                    // by 500.
                    mDistance = Integer.parseInt(indexedHashMap.getKey(pos));
                    if (mDistance == 0) {
                        mDistance = 500;
                    }
                } else if (parent.getId() == R.id.spinner_type) {
                    mNearbySearchQueryResult.markAsDirty();
                    mType = mTypeMap.getKey(pos);
                    if (null == mType || mType.isEmpty()) {
                        mType = "restaurant";
                    }
                    // Shows or hides the keyword box to match the new type.
                    toggleCustomSearch(mRootView);
                } else if (parent.getId() == R.id.spinner_open_now) {
                    mNearbySearchQueryResult.markAsDirty();
                    // Keys are numeric strings, and any key above 0 means open now, e.g. "1" gives
                    // true and "0" gives false.
                    mOpenNow = (Integer.parseInt(mOpenNowMap.getKey(pos)) > 0);
                }
                // Reset so that later programmatic selections are ignored again.
                userSelect = false;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private void toggleCustomSearch(View view) {
        LinearLayout customSearchContainer =
                (LinearLayout) view.findViewById(R.id.custom_search_container);
        // Only the custom_search type shows the keyword box; any other type hides it.
        if (mType.equals("custom_search")) {
            customSearchContainer.setVisibility(View.VISIBLE);
        } else {
            customSearchContainer.setVisibility(View.GONE);
        }
    }

    private void loadPreference(Context context, String filename) {
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The unit flag comes from the default preferences written by the settings screen, while
        // the search values come from the named file.
        mUseIu = setting.getBoolean(getString(R.string.use_iu_key), false);

        SharedPreferences sharedPref = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        Gson gson = new Gson();

        if (!mUseIu) {
            // The default radius depends on the unit flag, e.g. 805 when IU is on and nothing is
            // stored yet; a radius stored in the other unit also takes this unit's default.
            mDistance = sharedPref.getInt("DISTANCE", 500);
            if (mDistanceSiMap.getIndex(String.valueOf(mDistance)) < 0) {
                mDistance = 500;
            }
        } else {
            mDistance = sharedPref.getInt("DISTANCE", 805);
            if (mDistanceIuMap.getIndex(String.valueOf(mDistance)) < 0) {
                mDistance = 805;
            }
        }
        mType = sharedPref.getString("TYPE", "restaurant");
        // Stored types "food" and "grocery_or_supermarket" are mapped to "restaurant".
        if (mType.equals("food") || mType.equals("grocery_or_supermarket")) {
            mType = "restaurant";
        }
        mOpenNow = sharedPref.getBoolean("OPENNOW", false);
        String json = sharedPref.getString("HISTORY", "{}");
        Type type = new TypeToken<LinkedHashMap<String, String>>(){}.getType();
        // Replaces mHistory outright with an access-ordered map (true as third argument), so
        // lookups move a key to the end; a stored empty object "{}" gives an empty map.
        LinkedHashMap<String, String> stored = gson.fromJson(json, type);
        mHistory = new LinkedHashMap<>(16, 0.75f, true);
        if (null != stored) {
            mHistory.putAll(stored);
        }
    }

    private void savePreference(Context context, String filename) {
        SharedPreferences sharedPref = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        Gson gson = new Gson();

        SharedPreferences.Editor prefEditor = sharedPref.edit();
        // These keys must match the ones read in loadPreference.
        prefEditor.putInt("DISTANCE", mDistance);
        prefEditor.putString("TYPE", mType);
        prefEditor.putBoolean("OPENNOW", mOpenNow);
        prefEditor.putString("HISTORY", gson.toJson(mHistory));
        prefEditor.apply();
    }

    @Override
    public void onClick(View view) {
        // Snapshot of the current parameters, used both for logging and for the query.
        int distance = mDistance;
        String type = mType;
        InstantAutoCompleteTextView autoCompleteTextView = (InstantAutoCompleteTextView) mRootView.findViewById(R.id.autotext_keyword);
        String term = autoCompleteTextView.getText().toString();
        boolean openNow = mOpenNow;

        if (type.equals("custom_search")) {
            // A custom search without a keyword stops here with an error on the field and a toast,
            // and no query is made.
            if (term.length() == 0) {
                autoCompleteTextView.setError(getString(R.string.info_no_keyword));
                Toast.makeText(mContext, getString(R.string.info_no_keyword), Toast.LENGTH_SHORT).show();
                return;
            } else {
                addSearchInput(term);
            }
            // A keyword different from the last one makes the cache stale, while the same keyword
            // keeps it.
            if (!term.equals(mKeyword)) {
                mNearbySearchQueryResult.markAsDirty();
                mKeyword = term;
            }
            mTitle = term;
        } else {
            mTitle = type;
        }

        if (view.getId() == R.id.button_random) {
            // A cached, clean result is reused: random picks a new place from it without a network
            // query.
            if (mNearbySearchQueryResult.isDataValid() && !mNearbySearchQueryResult.isDirty()) {
                Util.startSingleResultActivity(mContext, "query", mNearbySearchQueryResult.getRandomRestaurant());
            } else {
                // Log search event to Firebase
                Util.logFirebaseSearchEvent(mFirebaseAnalytics, "random", distance, type, term, openNow, 20);
                startProgressDialog();
                // Old places are cleared before the new query, so the callback parses into an
                // empty list.
                mNearbySearchQueryResult.clearRestaurantList();
                mNearbySearchQueryResult.startListQueryTask(mContext, distance, type, term, openNow, startSingleResultActivityTaskResponse);
            }

        } else if (view.getId() == R.id.button_list){
            // Same cache rule as the random button; the list screen receives the whole cached
            // result, and an empty one opens the empty-result screen as a fresh query does.
            if (mNearbySearchQueryResult.isDataValid() && !mNearbySearchQueryResult.isDirty()) {
                if (mNearbySearchQueryResult.getRestaurantCount() == 0) {
                    Util.startEmptyResultActivity(mContext);
                } else {
                    Util.startListResultActivity(mContext, mTitle, mNearbySearchQueryResult);
                }
            } else {
                // Log search event to Firebase
                Util.logFirebaseSearchEvent(mFirebaseAnalytics, "list", distance, type, term, openNow, 20);
                startProgressDialog();
                mNearbySearchQueryResult.clearRestaurantList();
                mNearbySearchQueryResult.startListQueryTask(mContext, distance, type, term, openNow, startListResultActivityTaskResponse);
            }

        }
    }

    /**
     * Callback for the random button: on success it parses the reply into the cache, closes the
     * dialog, then opens one random place or the empty-result screen when none was found.
     */
    private QueryTaskResponse startSingleResultActivityTaskResponse = new QueryTaskResponse() {
        @Override
        public void finishListQueryTask(boolean result, String message) {
            // The screen was left before the answer came (onDetach cleared the context); there is
            // nothing to show it on.
            if (mContext == null) {
                return;
            }
            if (result) {
                // Parse the result and add to mNearbySearchQueryResult
                mNearbySearchQueryResult.parseResult(mContext, message);
                stopProgressDialog();

                // Randomly pick a restaurant in the query result
                GoogleRestaurant restaurant = mNearbySearchQueryResult.getRandomRestaurant();
                // Start activity with a randomly picked restaurant
                if (null == restaurant) {
                    Util.startEmptyResultActivity(mContext);
                } else {
                    Util.startSingleResultActivity(mContext, "query", restaurant);
                }

            } else {
                // On failure the dialog is closed, the message is logged and a generic error is
                // shown, and the cache stays cleared.
                stopProgressDialog();
                Util.logFirebaseCrashEvent("startSingleResultActivityTaskResponse error:" + message);
                Util.showGooglePlaceApiErrorMessage(mContext);
            }
        }
    };

    /**
     * Callback for the list button, with the same flow but opening the list screen unless the
     * parsed result has zero places.
     */
    private QueryTaskResponse startListResultActivityTaskResponse = new QueryTaskResponse() {
        @Override
        public void finishListQueryTask(boolean result, String message) {
            // The screen was left before the answer came (onDetach cleared the context); there is
            // nothing to show it on.
            if (mContext == null) {
                return;
            }
            if (result) {
                // Parse the result and add to mNearbySearchQueryResult
                mNearbySearchQueryResult.parseResult(mContext, message);
                stopProgressDialog();

                if (mNearbySearchQueryResult.getRestaurantCount() == 0) {
                    Util.startEmptyResultActivity(mContext);
                } else {
                    // Start list activity with the query result
                    Util.startListResultActivity(mContext, mTitle, mNearbySearchQueryResult);
                }

            } else {
                stopProgressDialog();
                Util.logFirebaseCrashEvent("startListResultActivityTaskResponse error:" + message);
                Util.showGooglePlaceApiErrorMessage(mContext);
            }
        }
    };

    private void startProgressDialog() {
        // The dialog is built once and reused for later queries.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setTitle(getResources().getString(R.string.loading));
            mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
            mProgressDialog.setIndeterminate(true);
            // Being cancelable lets the user dismiss the dialog with back, but the query keeps
            // running and its callback still opens a result screen while this one is attached.
            mProgressDialog.setCancelable(true);
        }

        mProgressDialog.show();
    }

    private void stopProgressDialog() {
        if (mProgressDialog != null) {
            // Does nothing if no dialog was ever created.
            mProgressDialog.cancel();
        }
    }
}
