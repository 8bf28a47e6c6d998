/*
 * Restaurant entry built from a Google Places search result and enriched by a detail reply. The
 * search constructor sets name, id, photo references, types, coordinates, price level and rating,
 * and leaves phone, address, website and link empty. parseDetailResult fills those in, adds
 * reviews sorted newest first and turns weekly periods into opening-hour ranges counted in minutes
 * from the start of the week. It is Parcelable with base fields written first, and calculateScore
 * ranks it on photo, distance and rating.
 */
package com.solralix.wheretoeat.googleplace;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.common.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoogleRestaurant extends BaseRestaurant implements Parcelable {
    private List<String> photoIds;
    private List<String> types;
    private int priceLevel;
    private List<GoogleReview> reviews;

    /**
     * Empty, non-null lists let the getters and addReview work on an instance created without
     * data.
     */
    public GoogleRestaurant() {
        this.photoIds = new ArrayList<>();
        this.types = new ArrayList<>();
        this.priceLevel = 0;
        this.reviews = new ArrayList<>();
    }

    public GoogleRestaurant(String name, String id, List<String> photoIds, List<String> types,
                            Double lat, Double lon, int price_level, float rating) {
        // Phone, address, website and link start empty here; parseDetailResult fills them from a
        // detail reply.
        super(name, id, lat, lon, rating, "", "", "", "");
        this.photoIds = photoIds;
        this.types = types;
        this.priceLevel = price_level;
        this.reviews = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these in exactly this order, after the base fields.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.photoIds);
        dest.writeStringList(this.types);
        dest.writeInt(this.priceLevel);
        dest.writeTypedList(this.reviews);
    }

    protected GoogleRestaurant(Parcel in) {
        super(in);
        this.photoIds = in.createStringArrayList();
        this.types = in.createStringArrayList();
        this.priceLevel = in.readInt();
        // Reviews are rebuilt through GoogleReview.CREATOR, so GoogleReview must itself be
        // Parcelable.
        this.reviews = in.createTypedArrayList(GoogleReview.CREATOR);
    }

    public static final Parcelable.Creator<GoogleRestaurant> CREATOR = new Parcelable.Creator<GoogleRestaurant>() {
        @Override
        public GoogleRestaurant createFromParcel(Parcel source) {
            return new GoogleRestaurant(source);
        }

        @Override
        public GoogleRestaurant[] newArray(int size) {
            return new GoogleRestaurant[size];
        }
    };

    private GoogleReview getReviewInstance(String name, int rating, String text, long time) {
        return new GoogleReview(name, rating, text, time);
    }

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

    /**
     * Returns an empty string when there are no photos or the index is past the end.
     */
    public String getPhotoId(int index) {
        if (photoIds.isEmpty() || index >= photoIds.size()) {
            return "";
        } else {
            return photoIds.get(index);
        }
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public List<GoogleReview> getReviews() {
        return reviews;
    }

    public void setReviews(List<GoogleReview> reviews) {
        this.reviews = reviews;
    }

    public void addReview(String name, int rating, String text, long time) {
        this.reviews.add(getReviewInstance(name, rating, text, time));
    }

    /**
     * Orders reviews by time in descending order, newest first; equal times compare as 0.
     */
    public void sortReviewByDate() {
        Collections.sort(this.reviews, new Comparator<GoogleReview>() {
            @Override
            public int compare(GoogleReview o1, GoogleReview o2) {
                return o1.getTime() == o2.getTime() ? 0 : o1.getTime() > o2.getTime() ? -1 : 1;
            }
        });
    }

    /**
     * Returns without changes when the JSON cannot be parsed or the reply has no result.
     */
    public void parseDetailResult(String detailResultString) {
        // String=>GSON=>Java Object
        Gson gson = new Gson();
        GooglePlaceDetailJsonContainer detailResult = null;
        try {
            detailResult = gson.fromJson(detailResultString, GooglePlaceDetailJsonContainer.class);
        } catch (Throwable t) {
            t.printStackTrace();
            return;
        }
        // An empty body, or a reply whose status is not OK, has no result.
        if (detailResult == null || detailResult.result == null) {
            return;
        }

        GooglePlaceDetailJsonContainer.Result resultEntry = detailResult.result;
        this.setPhone(Util.stringSafeStore(resultEntry.formatted_phone_number));
        this.setAddress(Util.stringSafeStore(resultEntry.formatted_address));
        this.setWebsite(Util.stringSafeStore(resultEntry.website));
        this.setLink(Util.stringSafeStore(resultEntry.url));

        // New reviews are appended to any already held, and then the whole list is sorted again.
        if (resultEntry.reviews != null && !resultEntry.reviews.isEmpty()) {
            for (GooglePlaceDetailJsonContainer.Reviews review : resultEntry.reviews) {
                this.addReview(review.author_name, review.rating, review.text, review.time);
            }
            this.sortReviewByDate();
        }

        // Translate opening-hours to my data structure
        if (resultEntry.opening_hours != null) {
            for (GooglePlaceDetailJsonContainer.Periods periods : resultEntry.opening_hours.periods) {
                // A period without an open or close time counts as open all week. One range from
                // minute 0 to 10080 (7 × 24 × 60) is added, and the remaining periods are skipped.
                if (periods.open == null || periods.close == null) {
                    // open all day
                    this.addOpeningHours(0, 7*24*60);
                    break;
                }
                // Times become minutes from the start of the week: open on day 1 at 0930 gives
                // 1440 + 570 = 2010.
                int startingTime = periods.open.day * 24 * 60 + convertTimeString(periods.open.time);
                int closingTime = periods.close.day * 24 * 60 + convertTimeString(periods.close.time);

                this.addOpeningHours(startingTime, closingTime);
            }
        }
    }

    /**
     * Expects four digits, hours then minutes: 1730 gives 17 × 60 + 30 = 1050.
     */
    private static int convertTimeString(String timeStr) {
        int hours = Integer.parseInt(timeStr.substring(0, 2));
        int minutes = Integer.parseInt(timeStr.substring(2));
        return hours * 60 + minutes;
    }

    /**
     * Closed restaurants score 0. Otherwise the photo, distance and rating bands are weighted 0.3,
     * 0.2 and 0.5, so the top score is 100. Example: a photo, distance 400 and rating 3.8 give 30
     * + 5 + 25 = 60.
     */
    @Override
    public double calculateScore(Context context) {
        double score = 0;
        if (!isOpening()) return score;
        boolean havePhoto = getPhotoIds().size() > 0;
        long distance = getDistance(context);
        float rating = getRating();

        double distanceScore = 0;
        if (distance <= 200) distanceScore = 100d;
        else if (distance <= 500) distanceScore = 25d;
        double ratingScore = 0;
        if (rating > 4.5d) ratingScore = 100d;
        else if (rating > 4d) ratingScore = 75d;
        else if (rating > 3.5d) ratingScore = 50d;

        score = 0.3 * (havePhoto ? 100 : 0) +
                0.2 * distanceScore +
                0.5 * ratingScore;

        return score;
    }
}
