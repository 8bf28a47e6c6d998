// Stand-in for Firebase Analytics' FirebaseAnalytics (stubs/): events go to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /**
     * Only writes the name and bundle to the Android log, where Firebase records and uploads the
     * event.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }

    public static class Event {
        public static final String SEARCH = "search";
    }

    public static class Param {
        public static final String SEARCH_TERM = "search_term";
    }
}
