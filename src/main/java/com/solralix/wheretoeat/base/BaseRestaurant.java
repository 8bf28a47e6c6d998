/*
 * Holds the fields shared by restaurants from either source, carries them across a Parcel, and
 * derives the opening state, distance and score from them. Subclasses pass their values through
 * the constructors; the shorter constructors default to empty strings, null coordinates, a zero
 * rating and an empty hours list. isOpening compares the current minute of the week with the
 * OpeningHours spans. getDistance reads the current location from the application object. getScore
 * hands off to the subclass's calculateScore.
 */
package com.solralix.wheretoeat.base;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.OpeningHours;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fields and behaviour shared by Google and Facebook restaurants. Subclasses add their own fields
 * and the score.
 */
public abstract class BaseRestaurant implements Parcelable {
    /**
     * 10080 minutes; added to a close time to carry a span past the end of the week.
     */
    private static final int MINUTES_PER_WEEK = 7 * 24 * 60;

    private String name;
    private String id;
    /**
     * Null when the source gave no coordinate.
     */
    private Double lat;
    private Double lon;
    private float rating;
    private String phone;
    private String address;
    private String website;
    private String link;
    private List<OpeningHours> openingHours;

    public BaseRestaurant() {
        // Empty strings rather than null keep the isEmpty checks in CommonBindingCallback's share
        // and browse handlers from throwing on a default instance.
        this("", "", null, null, 0, "", "", "", "");
    }

    public BaseRestaurant(String name, String id, Double lat, Double lon, float rating, String phone,
                          String address, String website, String link) {
        this(name, id, lat, lon, rating, phone, address, website, link, new ArrayList<OpeningHours>());
    }

    public BaseRestaurant(String name, String id, Double lat, Double lon, float rating, String phone,
                          String address, String website, String link, List<OpeningHours> openingHours) {
        this.name = name;
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.rating = rating;
        this.phone = phone;
        this.address = address;
        this.website = website;
        this.link = link;
        this.openingHours = openingHours;
    }

    /**
     * The write order must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        // writeValue is used because a coordinate may be null, which writeDouble could not carry.
        dest.writeValue(this.lat);
        dest.writeValue(this.lon);
        dest.writeFloat(this.rating);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.website);
        dest.writeString(this.link);
        dest.writeTypedList(this.openingHours);
    }

    /**
     * A subclass that reads its own fields after calling this must have written them after this
     * class's writeToParcel.
     */
    protected BaseRestaurant(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.lon = (Double) in.readValue(Double.class.getClassLoader());
        this.rating = in.readFloat();
        this.phone = in.readString();
        this.address = in.readString();
        this.website = in.readString();
        this.link = in.readString();
        this.openingHours = in.createTypedArrayList(OpeningHours.CREATOR);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public float getRating() {
        return rating;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(List<OpeningHours> openingHours) {
        this.openingHours = openingHours;
    }

    /**
     * Appends to the current list; both times are minutes since Sunday 00:00.
     */
    public void addOpeningHours(int open, int close) {
        this.openingHours.add(new OpeningHours(open, close));
    }

    /**
     * True when the current local minute since Sunday 00:00 lies in one of the spans. A span that
     * closes before it opens, or after the end of the week, wraps into the next week. No spans
     * means the hours are unknown, which counts as open.
     */
    public boolean isOpening() {
        if (openingHours.isEmpty()) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        // Calendar.SUNDAY is 1, so Monday 09:30 gives (2 - 1) * 1440 + 9 * 60 + 30 = 1980.
        int minute = (now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) * 24 * 60
                + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (OpeningHours hours : openingHours) {
            // Saturday 22:00 to Sunday 02:00 is stored as 9960 to 120, so close becomes 120 +
            // 10080 = 10200.
            int close = hours.getClose() < hours.getOpen() ? hours.getClose() + MINUTES_PER_WEEK : hours.getClose();
            // The second test catches the wrapped tail: at Sunday 01:00, minute 60 fails the first
            // test, but 60 + 10080 = 10140 < 10200, so the place counts as open.
            if ((minute >= hours.getOpen() && minute < close) || minute + MINUTES_PER_WEEK < close) {
                return true;
            }
        }
        return false;
    }

    public boolean isLocationValid() {
        return lat != null && lon != null;
    }

    /**
     * Whole metres from the current location; Long.MAX_VALUE when either location is unknown.
     */
    public long getDistance(Context context) {
        // The cast needs the app's Application class to be GlobalVariables.
        Location current = ((GlobalVariables) context.getApplicationContext()).getCurrentLocation();
        if (current == null || !isLocationValid()) {
            // Long.MAX_VALUE puts such places after all others when sortByDistance orders by this
            // value.
            return Long.MAX_VALUE;
        }
        float[] results = new float[1];
        Location.distanceBetween(current.getLatitude(), current.getLongitude(), lat, lon, results);
        // distanceBetween puts the distance in metres into results[0]; rounding that float gives
        // an int, which is widened to long.
        return Math.round(results[0]);
    }

    public double getScore(Context context) {
        // Nothing is cached: each call, including each comparison in sortByScore, runs
        // calculateScore again.
        return calculateScore(context);
    }

    public abstract double calculateScore(Context context);
}
