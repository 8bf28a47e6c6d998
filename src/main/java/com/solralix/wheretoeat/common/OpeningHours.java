/*
 * Stores one opening span as two ints and carries it across a Parcel; BaseRestaurant reads both
 * ends in isOpening and rebuilds its lists through CREATOR.
 */
package com.solralix.wheretoeat.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One opening span, both ends in minutes since Sunday 00:00.
 */
public class OpeningHours implements Parcelable {
    private int open;
    private int close;

    public OpeningHours(int open, int close) {
        this.open = open;
        this.close = close;
    }

    public int getOpen() {
        return open;
    }

    public int getClose() {
        return close;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written open then close, the order the Parcel constructor reads them back.
        dest.writeInt(this.open);
        dest.writeInt(this.close);
    }

    protected OpeningHours(Parcel in) {
        this.open = in.readInt();
        this.close = in.readInt();
    }

    /**
     * Used by createTypedArrayList in BaseRestaurant to rebuild each span.
     */
    public static final Parcelable.Creator<OpeningHours> CREATOR = new Parcelable.Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel source) {
            return new OpeningHours(source);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };
}
