package com.solralix.wheretoeat.common;

import android.app.Application;
import android.location.Location;
import android.preference.PreferenceManager;

import com.solralix.wheretoeat.R;

import java.util.Locale;

/**
 * The application: holds the current location, the user settings and the display maps of the
 * search parameters.
 */
public class GlobalVariables extends Application {
    private Location mCurrentLocation = null;
    private IndexedHashMap<String, String> mTypeMap;
    private IndexedHashMap<String, String> mDistanceSiMap;
    private IndexedHashMap<String, String> mDistanceIuMap;
    private IndexedHashMap<String, String> mOpenNowMap;

    @Override
    public void onCreate() {
        super.onCreate();
        mTypeMap = createMap(R.array.type_keys, R.array.type_names);
        mDistanceSiMap = createMap(R.array.distance_si_keys, R.array.distance_si_names);
        mDistanceIuMap = createMap(R.array.distance_iu_keys, R.array.distance_iu_names);
        mOpenNowMap = createMap(R.array.open_now_keys, R.array.open_now_names);
    }

    /**
     * Pairs two parallel string arrays into a map from key to display name.
     */
    private IndexedHashMap<String, String> createMap(int keysId, int namesId) {
        String[] keys = getResources().getStringArray(keysId);
        String[] names = getResources().getStringArray(namesId);
        IndexedHashMap<String, String> map = new IndexedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], names[i]);
        }
        return map;
    }

    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        mCurrentLocation = currentLocation;
    }

    public double getLat() {
        return mCurrentLocation.getLatitude();
    }

    public double getLon() {
        return mCurrentLocation.getLongitude();
    }

    public String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public boolean isUseIU() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.use_iu_key), false);
    }

    public boolean isDownloadPhoto() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.download_photo_key), true);
    }

    /**
     * Place type key to display name; "custom_search" stands for a keyword search.
     */
    public IndexedHashMap<String, String> getTypeMap() {
        return mTypeMap;
    }

    /**
     * Radius in metres, as a string, to its metric label.
     */
    public IndexedHashMap<String, String> getDistanceSiMap() {
        return mDistanceSiMap;
    }

    /**
     * Radius in metres, as a string, to its imperial label.
     */
    public IndexedHashMap<String, String> getDistanceIuMap() {
        return mDistanceIuMap;
    }

    /**
     * "0" for any time, "1" for open now.
     */
    public IndexedHashMap<String, String> getOpenNowMap() {
        return mOpenNowMap;
    }
}
