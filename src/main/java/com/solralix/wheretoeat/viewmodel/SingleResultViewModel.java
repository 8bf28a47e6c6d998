/*
 * Exposes one GoogleRestaurant to Android data binding. Getters turn the restaurant's fields and
 * app-wide settings from GlobalVariables into display strings and View visibility constants. Click
 * handlers pass the context and the restaurant to CommonBindingCallback. Address, phone, website,
 * opening hours and reviews stay empty until prepareRestaurantDetail runs a Place Details query;
 * its callback parses the reply into the same restaurant object and raises property changes so
 * bound views re-read them. The setters and add methods also change the restaurant and then notify
 * the matching BR id, while two static binding adapters load the photo and build the review rows.
 */
package com.solralix.wheretoeat.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.common.CommonBindingAdapter;
import com.solralix.wheretoeat.common.CommonBindingCallback;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.IndexedHashMap;
import com.solralix.wheretoeat.common.OpeningHours;
import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.googleplace.DetailQueryTaskResponse;
import com.solralix.wheretoeat.googleplace.GooglePlaceDetailQueryTask;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleReview;

import java.util.List;
import java.util.Locale;

public class SingleResultViewModel extends BaseObservable {
    private final Context mContext;
    /**
     * The restaurant object is changed in place by the setters and by the detail query callback,
     * so whoever else holds it sees those changes.
     */
    private final GoogleRestaurant mGoogleRestaurant;

    public SingleResultViewModel(Context context, GoogleRestaurant googleRestaurant) {
        mContext = context;
        mGoogleRestaurant = googleRestaurant;
    }

    /**
     * Only the photo at index 0 is bound.
     */
    public String getPhotoId() {
        return mGoogleRestaurant.getPhotoId(0);
    }

    public boolean getShouldDownloadPhoto() {
        // The application context is cast to GlobalVariables, so the app's Application class must
        // be GlobalVariables or this throws ClassCastException; the other settings reads in this
        // class rely on the same cast.
        return ((GlobalVariables)mContext.getApplicationContext()).isDownloadPhoto();
    }

    /**
     * Data binding calls this for views that set both the photoId and shouldDownloadPhoto
     * attributes; the loading itself is done by CommonBindingAdapter.
     */
    @BindingAdapter({"photoId", "shouldDownloadPhoto"})
    public static void loadImage(ImageView imageView, @NonNull String photoId, boolean shouldDownloadPhoto) {
        CommonBindingAdapter.loadImageWithId(imageView, photoId, shouldDownloadPhoto);
    }

    public String getName() {
        return mGoogleRestaurant.getName();
    }

    /**
     * Keeps only types found in the app's type map, in the restaurant's order, and skips the rest;
     * if two types map to names A and B, the loop builds "A, B, " and the trim leaves "A, B".
     */
    public String getTypesString() {
        String typesString = "";

        // Get type name hash map
        IndexedHashMap<String, String> typeNameMap = ((GlobalVariables)mContext.getApplicationContext()).getTypeMap();
        // Get the types
        List<String> types = mGoogleRestaurant.getTypes();
        for (String type:types) {
            if (typeNameMap.containsKey(type)) {
                typesString += (typeNameMap.get(type) + ", ");
            }
        }
        // Remove the last ", "
        if (typesString.length() >= 2) {
            // The length check above keeps an empty result empty, since with no matches substring
            // would get a negative end index.
            typesString = typesString.substring(0, typesString.length()-2);
        }

        return typesString;
    }

    public int getTypesStringVisibility() {
        // INVISIBLE keeps the row's space, unlike the GONE used for detail fields; the string is
        // rebuilt on every call.
        return getTypesString().isEmpty() ? View.INVISIBLE : View.VISIBLE;
    }

    public float getRating() {
        return mGoogleRestaurant.getRating();
    }

    public String getRatingString() {
        // One decimal, formatted in the default locale, so the separator may be a comma; a rating
        // of 4.36 gives "(4.4)".
        return String.format(Locale.getDefault(), "(%.1f)", mGoogleRestaurant.getRating());
    }

    /**
     * Units come from the useIU setting. Metric: 1234 m gives "1.2" plus the kilometers string,
     * 987 m gives 980 meters, and exactly 1000 m stays in the meter branch as 1000. Imperial: 1000
     * m is about 0.62 mi and gives "0.6" miles, while 500 m is about 0.311 mi, or 546.8 yd, and
     * gives 540 yards.
     */
    public String getDistanceString() {
        String ans;
        boolean useIU = ((GlobalVariables)mContext.getApplicationContext()).isUseIU();
        if (!useIU) {
            String km = mContext.getString(R.string.kilometers);
            String m = mContext.getString(R.string.meters);
            double distance = mGoogleRestaurant.getDistance(mContext);
            if (distance > 1000) {
                ans = String.format(Locale.getDefault(), "%.1f %s", distance/1000.0, km);
            } else {
                // Casting to int drops the fraction, so this rounds down to a multiple of 10: 987
                // / 10 = 98.7, then 98, then 980.
                distance = ((int) ((distance / 10))) * 10;
                ans = String.format(Locale.getDefault(), "%d %s", (int) distance, m);
            }
        } else {
            String mile = mContext.getString(R.string.miles);
            String yard = mContext.getString(R.string.yards);
            double distance = mGoogleRestaurant.getDistance(mContext) * 0.000621371;    // meters to miles
            // 0.5 mile is 880 yards, so shorter distances are shown in yards.
            if (distance > 0.5) {
                ans = String.format(Locale.getDefault(), "%.1f %s", distance, mile);
            } else {
                distance *= 1760;   // miles to yards
                distance = ((int) ((distance / 10))) * 10;
                ans = String.format(Locale.getDefault(), "%d %s", (int) distance, yard);
            }
        }
        return ans;
    }

    public int getDistanceStringVisibility() {
        // Depends only on whether the location is valid, not on the distance value.
        return mGoogleRestaurant.isLocationValid() ? View.VISIBLE : View.INVISIBLE;
    }

    public void shareRestaurantButtonOnClick() {
        CommonBindingCallback.shareRestaurantButtonOnClick(mContext, mGoogleRestaurant);
    }

    public void openMapButtonOnClick() {
        CommonBindingCallback.openMapButtonOnClick(mContext, mGoogleRestaurant);
    }

    public void phoneCallButtonOnClick() {
        CommonBindingCallback.phoneCallButtonOnClick(mContext, mGoogleRestaurant);
    }

    public void browseWebsiteButtonOnClick() {
        CommonBindingCallback.browseWebsiteButtonOnClick(mContext, mGoogleRestaurant);
    }

    @Bindable
    public int getDetailButtonVisibility() {
        // An empty address means details have not loaded yet, so the button is hidden until the
        // detail callback notifies this property.
        return mGoogleRestaurant.getAddress().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void detailButtonOnClick(LinearLayout detailExpandButton, View clickedView) {
        CommonBindingCallback.detailButtonOnClick(detailExpandButton, clickedView);
    }

    @Bindable
    public List<OpeningHours> getOpeningHours() {
        return mGoogleRestaurant.getOpeningHours();
    }

    public void setOpeningHours(List<OpeningHours> openingHours) {
        // Notifying BR.openingHours makes views bound to the list re-read it.
        mGoogleRestaurant.setOpeningHours(openingHours);
        notifyPropertyChanged(BR.openingHours);
    }

    public void addOpeningHours(int open, int close) {
        mGoogleRestaurant.addOpeningHours(open, close);
        notifyPropertyChanged(BR.openingHours);
    }

    /**
     * Derived from the opening hours list; its own BR id is raised only by the detail query
     * callback.
     */
    @Bindable
    public String getOpeningHoursString() {
        return Util.getOpeningHoursString(mContext, mGoogleRestaurant.getOpeningHours());
    }

    @Bindable
    public int getOpeningHoursStringVisibility() {
        return mGoogleRestaurant.getOpeningHours().isEmpty() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getAddress() {
        return mGoogleRestaurant.getAddress();
    }

    @Bindable
    public int getAddressVisibility() {
        // GONE removes the row from layout entirely while the address is empty.
        return getAddress().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setAddress(String address) {
        mGoogleRestaurant.setAddress(address);
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getPhone() {
        return mGoogleRestaurant.getPhone();
    }

    @Bindable
    public int getPhoneVisibility() {
        return getPhone().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setPhone(String phone) {
        mGoogleRestaurant.setPhone(phone);
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getWebsite() {
        return mGoogleRestaurant.getWebsite();
    }

    @Bindable
    public int getWebsiteVisibility() {
        return getWebsite().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setWebsite(String website) {
        mGoogleRestaurant.setWebsite(website);
        notifyPropertyChanged(BR.website);
    }

    @Bindable
    public List<GoogleReview> getReviews() {
        return mGoogleRestaurant.getReviews();
    }

    public void setReviews(List<GoogleReview> reviews) {
        mGoogleRestaurant.setReviews(reviews);
        notifyPropertyChanged(BR.reviews);
    }

    public void addReview(String authorName, int rating, String text, long time) {
        mGoogleRestaurant.addReview(authorName, rating, text, time);
        notifyPropertyChanged(BR.reviews);
    }

    @BindingAdapter({"reviews", "layout"})
    public static void showReviews(ViewGroup detailReviewsLayout, List<GoogleReview> reviews, int layout) {
        // Existing rows are cleared first so a rebind does not duplicate reviews; a null list
        // leaves the container empty.
        detailReviewsLayout.removeAllViews();

        if (reviews == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) detailReviewsLayout.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        for (int i=0; i<reviews.size(); i++) {
            GoogleReview review = reviews.get(i);
            // Attaching to the parent appends each inflated row to the container in list order,
            // and each row then gets its own GoogleReviewViewModel.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, layout, detailReviewsLayout, true);

            dataBinding.setVariable(BR.reviewViewModel, new GoogleReviewViewModel(detailReviewsLayout.getContext(), review));
        }
    }

    public long getDistance() {
        return mGoogleRestaurant.getDistance(mContext);
    }

    public void showcaseRestaurantOnClick() {
        CommonBindingCallback.showcaseRestaurantOnClick(mContext, mGoogleRestaurant);
    }

    public void listRestaurantOnClick() {
        CommonBindingCallback.listRestaurantOnClick(mContext, mGoogleRestaurant);
    }

    public Drawable getTypeIcon() {
        return Util.getTypeIcon(mContext, mGoogleRestaurant.getTypes());
    }

    /**
     * The empty address is the only sign that details are missing, and it stays empty until the
     * reply is parsed, so a second call before then starts another query.
     */
    public void prepareRestaurantDetail() {
        // Request Google Place Details when the address has not been loaded yet.
        if (mGoogleRestaurant.getAddress().isEmpty()) {
            startDetailQueryTask();
        }
    }

    private void startDetailQueryTask() {
        String placeId = mGoogleRestaurant.getId();
        String language = ((GlobalVariables)mContext.getApplicationContext()).getLocaleLanguage();

        // The base URL can be overridden with the system property; the path and query parameters
        // are appended to it.
        String detailUrl = System.getProperty("wheretoeat.places.url", "https://maps.googleapis.com/maps/api/place/") + "details/json?";
        String reqPara = "placeid="+placeId+"&language="+language+"&key=YOUR_API_KEY";

        String queryUrl = detailUrl + reqPara;
        GooglePlaceDetailQueryTask googlePlaceDetailQueryTask = new GooglePlaceDetailQueryTask();
        // The callback parses the result without looking at the success flag, then raises every
        // property that reads detail data, including the visibility getters, since those are
        // computed from the same fields.
        googlePlaceDetailQueryTask.setTaskResponse(new DetailQueryTaskResponse() {
            @Override
            public void finishDetailQueryTask(boolean success, String result) {
                mGoogleRestaurant.parseDetailResult(result);
                // Address
                notifyPropertyChanged(BR.detailButtonVisibility);
                notifyPropertyChanged(BR.addressVisibility);
                notifyPropertyChanged(BR.address);
                // Phone
                notifyPropertyChanged(BR.phoneVisibility);
                notifyPropertyChanged(BR.phone);
                // Website
                notifyPropertyChanged(BR.websiteVisibility);
                notifyPropertyChanged(BR.website);
                // Opening hours
                notifyPropertyChanged(BR.openingHoursStringVisibility);
                notifyPropertyChanged(BR.openingHoursString);
                // Reviews
                notifyPropertyChanged(BR.reviews);
            }
        });
        // The callback above runs when this task finishes, not when execute returns.
        googlePlaceDetailQueryTask.execute(queryUrl);
    }
}
