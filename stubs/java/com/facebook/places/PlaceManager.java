// Stand-in for the Facebook SDK's places.PlaceManager (stubs/): only the callback types the app
// implements.
package com.facebook.places;

import com.facebook.GraphRequest;

public class PlaceManager {
    public enum LocationError {
    }

    public interface OnRequestReadyCallback {
        void onRequestReady(GraphRequest graphRequest);

        void onLocationError(LocationError error);
    }
}
