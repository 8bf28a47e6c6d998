/*
 * Binds one Facebook restaurant to a result card. Read-only getters format its photo, rating and
 * distance and choose view visibilities, and click handlers pass the context and restaurant to
 * CommonBindingCallback. The detail setters write straight into the shared restaurant object and
 * then notify the matching bindable property so the card refreshes. Visibility getters call
 * isEmpty on address, phone, website and link, so those values must be non-null.
 */
package com.solralix.wheretoeat.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.common.CommonBindingAdapter;
import com.solralix.wheretoeat.common.CommonBindingCallback;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.OpeningHours;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;

import java.util.List;
import java.util.Locale;

public class FacebookSingleResultViewModel extends BaseObservable {
    private final Context mContext;
    private final FacebookRestaurant mRestaurant;

    public FacebookSingleResultViewModel(Context context, FacebookRestaurant restaurant) {
        mContext = context;
        mRestaurant = restaurant;
    }

    public String getPhotoUrl() {
        // Uses the photo at index 0 only.
        return mRestaurant.getPhotoUrl(0);
    }

    public boolean getShouldDownloadPhoto() {
        // The application object must be GlobalVariables, or the cast throws ClassCastException.
        return ((GlobalVariables) mContext.getApplicationContext()).isDownloadPhoto();
    }

    /**
     * Runs for an ImageView whose layout sets both photoUrl and shouldDownloadPhoto, and leaves
     * loading to CommonBindingAdapter.
     */
    @BindingAdapter({"photoUrl", "shouldDownloadPhoto"})
    public static void loadImage(ImageView view, @NonNull String url, boolean downloadFlag) {
        CommonBindingAdapter.loadImageWithUrl(view, url, downloadFlag);
    }

    public String getName() {
        return mRestaurant.getName();
    }

    public float getRating() {
        return mRestaurant.getRating();
    }

    public String getRatingString() {
        // One decimal in the default locale, so 3.96 gives "(4.0)", or "(4,0)" where a comma is
        // the decimal separator.
        return String.format(Locale.getDefault(), "(%.1f)", mRestaurant.getRating());
    }

    public String getDistanceString() {
        boolean useIU = ((GlobalVariables) mContext.getApplicationContext()).isUseIU();
        if (!useIU) {
            String unit1 = mContext.getString(R.string.kilometers);
            String unit2 = mContext.getString(R.string.meters);
            double distance = mRestaurant.getDistance(mContext);
            // Above 1000 meters the distance shows in kilometers, so 1500 gives "1.5"; exactly
            // 1000 still shows as "1000" meters.
            if (distance > 1000) {
                return String.format(Locale.getDefault(), "%.1f %s", distance / 1000, unit1);
            } else {
                // Dividing by ten, truncating and multiplying rounds down to a multiple of ten:
                // 987 meters shows as 980.
                return String.format(Locale.getDefault(), "%d %s", ((int) (distance / 10)) * 10, unit2);
            }
        } else {
            String unit1 = mContext.getString(R.string.miles);
            String unit2 = mContext.getString(R.string.yards);
            // Converts meters to miles; the 0.5-mile cut-off is about 805 meters, and 1000 meters
            // shows as 0.6 miles.
            double distance = 0.000621371 * mRestaurant.getDistance(mContext);
            if (distance > 0.5) {
                return String.format(Locale.getDefault(), "%.1f %s", distance, unit1);
            } else {
                // 400 meters is about 0.2485 miles, which is 437.4 yards and shows as 430 after
                // truncation.
                double distanceYard = 1760 * distance;
                return String.format(Locale.getDefault(), "%d %s", ((int) (distanceYard / 10)) * 10, unit2);
            }
        }
    }

    public int getDistanceStringVisibility() {
        // INVISIBLE keeps the text's space, so the card layout does not shift when there is no
        // valid location.
        return mRestaurant.isLocationValid() ? View.VISIBLE : View.INVISIBLE;
    }

    public void openMapButtonOnClick() {
        CommonBindingCallback.openMapButtonOnClick(mContext, mRestaurant);
    }

    public void phoneCallButtonOnClick() {
        CommonBindingCallback.phoneCallButtonOnClick(mContext, mRestaurant);
    }

    public int getDetailButtonVisibility() {
        // The detail button is hidden when the restaurant has no address.
        return mRestaurant.getAddress().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void detailButtonOnClick(LinearLayout linearLayout, View view) {
        CommonBindingCallback.detailButtonOnClick(linearLayout, view);
    }

    public void shareRestaurantButtonOnClick() {
        CommonBindingCallback.shareRestaurantButtonOnClick(mContext, mRestaurant);
    }

    public void browseWebsiteButtonOnClick() {
        CommonBindingCallback.browseWebsiteButtonOnClick(mContext, mRestaurant);
    }

    public void browsePageButtonOnClick() {
        CommonBindingCallback.browsePageButtonOnClick(mContext, mRestaurant);
    }

    /*
        detail section start from here
     */
    @Bindable
    public List<OpeningHours> getOpeningHours() {
        return mRestaurant.getOpeningHours();
    }

    public void setOpeningHours(List<OpeningHours> openingHoursList) {
        // Writes through to the restaurant, so every holder of that object sees the new hours.
        mRestaurant.setOpeningHours(openingHoursList);
        notifyPropertyChanged(BR.openingHours);
    }

    public void addOpeningHours(int open, int close) {
        // Appends one open and close pair to the restaurant's list rather than replacing it.
        mRestaurant.addOpeningHours(open, close);
        notifyPropertyChanged(BR.openingHours);
    }

    public String getOpeningHoursString() {
        return Util.getOpeningHoursString(mContext, mRestaurant.getOpeningHours());
    }

    public int getOpeningHoursStringVisibility() {
        // Hides the hours text when the list is empty.
        return mRestaurant.getOpeningHours().isEmpty() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getAddress() {
        return mRestaurant.getAddress();
    }

    public int getAddressVisibility() {
        return getAddress().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setAddress(String address) {
        mRestaurant.setAddress(address);
        // Only the address property is notified; the visibility getter is not bindable.
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getPhone() {
        return mRestaurant.getPhone();
    }

    public int getPhoneVisibility() {
        return getPhone().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setPhone(String phone) {
        mRestaurant.setPhone(phone);
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getWebsite() {
        return mRestaurant.getWebsite();
    }

    public int getWebsiteVisibility() {
        return getWebsite().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setWebsite(String website) {
        mRestaurant.setWebsite(website);
        notifyPropertyChanged(BR.website);
    }

    @Bindable
    public String getLink() {
        return mRestaurant.getLink();
    }

    public int getLinkVisibility() {
        return getLink().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setLink(String link) {
        mRestaurant.setLink(link);
        notifyPropertyChanged(BR.link);
    }

    public long getDistance() {
        // Same distance source as getDistanceString, returned as a number instead of formatted
        // text.
        return mRestaurant.getDistance(mContext);
    }

    public String getFacebookPeopleLikeRestaurantLongDescription() {
        return Util.facebookPeopleLikeRestaurantLongDescription(mContext, mRestaurant);
    }
}
