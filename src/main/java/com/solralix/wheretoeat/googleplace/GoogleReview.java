/*
 * Carries one review's author, rating, text and time, and flattens them into a Parcel so that
 * CREATOR can rebuild an equal review from it.
 */
package com.solralix.wheretoeat.googleplace;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One review of a Google place; time is in seconds since the epoch.
 */
public class GoogleReview implements Parcelable {
    private String author;
    private int rating;
    private String text;
    private long time;

    public GoogleReview(String author, int rating, String text, long time) {
        this.author = author;
        this.rating = rating;
        this.text = text;
        this.time = time;
    }

    public String getAuthor() {
        return author;
    }

    public int getRating() {
        return rating;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is author, rating, text, time. The Parcel constructor reads in exactly this
        // order, so any change must be made to both.
        dest.writeString(this.author);
        dest.writeInt(this.rating);
        dest.writeString(this.text);
        dest.writeLong(this.time);
    }

    protected GoogleReview(Parcel in) {
        this.author = in.readString();
        this.rating = in.readInt();
        this.text = in.readString();
        this.time = in.readLong();
    }

    public static final Parcelable.Creator<GoogleReview> CREATOR = new Parcelable.Creator<GoogleReview>() {
        @Override
        public GoogleReview createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which must see the fields in the
            // order they were written.
            return new GoogleReview(source);
        }

        @Override
        public GoogleReview[] newArray(int size) {
            return new GoogleReview[size];
        }
    };
}
