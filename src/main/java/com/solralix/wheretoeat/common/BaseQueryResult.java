package com.solralix.wheretoeat.common;

import android.content.Context;

import com.solralix.wheretoeat.base.BaseRestaurant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * The restaurants of a query with its paging and cache state. Subclasses parse the raw response.
 */
public abstract class BaseQueryResult<T extends BaseRestaurant> {
    private List<T> mRestaurantList = new ArrayList<>();
    /**
     * Empty when there is no further page.
     */
    private String mNextPageToken = "";
    /**
     * In Util.getCurrentTime units; 0 until a query has filled this result.
     */
    private long mLastQueryTime = 0;
    private boolean mIsDirty = false;

    public abstract boolean parseResult(Context context, String result);

    public int getRestaurantCount() {
        return mRestaurantList.size();
    }

    public T getRestaurant(int index) {
        return mRestaurantList.get(index);
    }

    public List<T> getRestaurantList() {
        return mRestaurantList;
    }

    public void addRestaurant(T restaurant) {
        mRestaurantList.add(restaurant);
    }

    public void clearRestaurantList() {
        mRestaurantList.clear();
    }

    /**
     * Returns null when the list is empty.
     */
    public T getRandomRestaurant() {
        if (mRestaurantList.isEmpty()) {
            return null;
        }
        return mRestaurantList.get(new Random().nextInt(mRestaurantList.size()));
    }

    /**
     * Nearest first.
     */
    public void sortByDistance(final Context context) {
        Collections.sort(mRestaurantList, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Long.compare(o1.getDistance(context), o2.getDistance(context));
            }
        });
    }

    /**
     * Highest score first.
     */
    public void sortByScore(final Context context) {
        Collections.sort(mRestaurantList, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Double.compare(o2.getScore(context), o1.getScore(context));
            }
        });
    }

    public String getNextPageToken() {
        return mNextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        mNextPageToken = nextPageToken;
    }

    public long getLastQueryTime() {
        return mLastQueryTime;
    }

    public void setLastQueryTimeToNow() {
        mLastQueryTime = Util.getCurrentTime();
    }

    public void markAsDirty() {
        mIsDirty = true;
    }

    public void markAsClean() {
        mIsDirty = false;
    }

    public boolean isDirty() {
        return mIsDirty;
    }

    /**
     * True once a query has filled this result.
     */
    public boolean isDataValid() {
        return mLastQueryTime > 0;
    }
}
