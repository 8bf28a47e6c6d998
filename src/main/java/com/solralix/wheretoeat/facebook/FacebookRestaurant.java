/*
 * Restaurant record that adds like and check-in counts, a context id, photo URLs and the names of
 * friends who like the place to the shared BaseRestaurant fields. Instances travel between Android
 * components as Parcelables: writeToParcel appends the subclass fields after the base fields, and
 * the Parcel constructor reads them back in that same order. Friend names are added after
 * construction through addNameFriendWhoLike, and their count drives both the showcase text and the
 * friend term of calculateScore, which ranks open restaurants on a weighted scale.
 */
package com.solralix.wheretoeat.facebook;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.common.OpeningHours;

import java.util.ArrayList;
import java.util.List;

public class FacebookRestaurant extends BaseRestaurant implements Parcelable {
    private int likeCount;
    private int checkinCount;
    private String contextId;
    private List<String> photoUrls;
    private List<String> nameFriendsWhoLike;

    /**
     * Starts every field at a non-null empty value, so the list getters and getCountFriendWhoLike
     * work before any data is set.
     */
    public FacebookRestaurant() {
        this.likeCount = 0;
        this.checkinCount = 0;
        this.contextId = "";
        this.photoUrls = new ArrayList<>();
        this.nameFriendsWhoLike = new ArrayList<>();
    }

    /**
     * Friend names are not a parameter; that list starts empty and is filled later through
     * addNameFriendWhoLike. Name and id swap places when passed to the base constructor.
     */
    public FacebookRestaurant(String id, String name, int likeCount, float rating, int checkinCount, String phone, String address,
                              Double lat, Double lon, String contextId, String website, String link, List<String> photoUrls,
                              boolean alwaysOpen, boolean permanentlyClosed, List<OpeningHours> openingHours) {
        super(name, id, lat, lon, rating, phone, address, website, link, openingHours);
        this.likeCount = likeCount;
        this.checkinCount = checkinCount;
        this.contextId = contextId;
        this.photoUrls = photoUrls;
        this.nameFriendsWhoLike = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the order of the writes below must match the reads in the
        // Parcel constructor exactly, or values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.checkinCount);
        dest.writeString(this.contextId);
        dest.writeStringList(this.photoUrls);
        dest.writeStringList(this.nameFriendsWhoLike);
    }

    /**
     * Restores the base fields first, then the subclass fields in the order writeToParcel wrote
     * them.
     */
    protected FacebookRestaurant(Parcel in) {
        super(in);
        this.likeCount = in.readInt();
        this.checkinCount = in.readInt();
        this.contextId = in.readString();
        this.photoUrls = in.createStringArrayList();
        this.nameFriendsWhoLike = in.createStringArrayList();
    }

    public static final Parcelable.Creator<FacebookRestaurant> CREATOR = new Parcelable.Creator<FacebookRestaurant>() {
        @Override
        public FacebookRestaurant createFromParcel(Parcel source) {
            return new FacebookRestaurant(source);
        }

        @Override
        public FacebookRestaurant[] newArray(int size) {
            return new FacebookRestaurant[size];
        }
    };

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCheckinCount() {
        return checkinCount;
    }

    public void setCheckinCount(int checkinCount) {
        this.checkinCount = checkinCount;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    /**
     * Returns an empty string instead of throwing when the index falls outside the list, for
     * example index 3 on a two-photo list.
     */
    public String getPhotoUrl(int index) {
        if (index < 0 || index >= photoUrls.size()) return "";
        return photoUrls.get(index);
    }

    public List<String> getNameFriendsWhoLike() {
        return nameFriendsWhoLike;
    }

    /**
     * Builds one of three texts from the friend count. With no friends it gives the total likes,
     * such as 120, followed by the likes string. With one friend it gives that name and the
     * likes-it string. With three friends it gives the first name, the and string, 2 and the
     * friends-like-it string, because the other count is the total minus one.
     */
    public String getFriendsWhoLikeStringForShowcase(Context context) {
        String friendsWhoLikeString = "";
        switch (getCountFriendWhoLike()) {
            case 0:
                friendsWhoLikeString += getLikeCount() + " " + context.getString(R.string.likes);
                break;
            case 1:
                friendsWhoLikeString += getNameFriendsWhoLike().get(0) + " " + context.getString(R.string.likes_it);
                break;
            default:
                int friendOtherCount = getCountFriendWhoLike() - 1;
                friendsWhoLikeString += getNameFriendsWhoLike().get(0) + " " + context.getString(R.string.and)
                        + " " + friendOtherCount + " " + context.getString(R.string.friends_like_it);
        }
        return friendsWhoLikeString;
    }

    public void setNameFriendsWhoLike(List<String> nameFriendsWhoLike) {
        this.nameFriendsWhoLike = nameFriendsWhoLike;
    }

    public void addNameFriendWhoLike(String friendName) {
        this.nameFriendsWhoLike.add(friendName);
    }

    public int getCountFriendWhoLike() {
        return this.nameFriendsWhoLike.size();
    }

    /**
     * A closed restaurant scores 0. Otherwise each factor maps to a band value, and the bands are
     * weighted photo 0.3, likes 0.2, friends 0.1, distance 0.2 and rating 0.3. Example: a photo,
     * 6000 likes, no friends, distance 300 and rating 4.2 give 30 + 5 + 0 + 5 + 22.5 = 62.5.
     */
    @Override
    public double calculateScore(Context context) {
        double score = 0;
        if (!isOpening()) return score;
        boolean havePhoto = getPhotoUrls().size() > 0;
        int likeCount = getLikeCount();
        int friendWhoLikeCount = getCountFriendWhoLike();
        long distance = getDistance(context);
        float rating = getRating();
        double likeScore = 0;
        if (likeCount > 10000) likeScore = 100d;
        else if (likeCount > 5000) likeScore = 25d;
        double friendWhoLikeScore = 0;
        if (friendWhoLikeCount > 0) friendWhoLikeScore = 100d;
        double distanceScore = 0;
        if (distance <= 200) distanceScore = 100d;
        else if (distance <= 500) distanceScore = 25d;
        double ratingScore = 0;
        if (rating > 4.5d) ratingScore = 100d;
        else if (rating > 4d) ratingScore = 75d;
        else if (rating > 3.5d) ratingScore = 50d;

        score = 0.3 * (havePhoto ? 100 : 0) +
                0.2 * likeScore +
                0.1 * friendWhoLikeScore +
                0.2 * distanceScore +
                0.3 * ratingScore;

        return score;
    }
}
