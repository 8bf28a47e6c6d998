/*
 * Joins the request-ready and Graph response callbacks in one abstract type, so a single object
 * receives the built search request, its response and any location error.
 */
package com.solralix.wheretoeat.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.places.PlaceManager;

public abstract class PlaceSearchRequestCallback implements PlaceManager.OnRequestReadyCallback, GraphRequest.Callback{
    public abstract void onCompleted(GraphResponse graphResponse);
    public abstract void onRequestReady(GraphRequest graphRequest);
    public abstract void onLocationError(PlaceManager.LocationError locationError);
}
