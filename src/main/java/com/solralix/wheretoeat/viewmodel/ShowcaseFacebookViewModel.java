/*
 * Binds a Facebook restaurant to a compact showcase card: a photo from a URL, rating, distance in
 * metric or imperial units, and a friends-who-like line. A click hands the context and restaurant
 * to CommonBindingCallback. It has no setters or notifications, so values are read once when
 * bound.
 */
package com.solralix.wheretoeat.viewmodel;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.common.CommonBindingAdapter;
import com.solralix.wheretoeat.common.CommonBindingCallback;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;

import java.util.Locale;

public class ShowcaseFacebookViewModel {
    private final Context mContext;
    private final FacebookRestaurant mRestaurant;

    public ShowcaseFacebookViewModel(Context context, FacebookRestaurant restaurant) {
        mContext = context;
        mRestaurant = restaurant;
    }

    public void showcaseOnClick(){
        // Passes the whole restaurant so the callback has everything it needs to open it.
        CommonBindingCallback.showcaseRestaurantOnClick(mContext,mRestaurant);
    }

    public String getPhotoUrl() {
        return mRestaurant.getPhotoUrl(0);
    }

    public boolean getShouldDownloadPhoto(){
        // The application object must be GlobalVariables, or the cast throws ClassCastException.
        return ((GlobalVariables)mContext.getApplicationContext()).isDownloadPhoto();
    }

    /**
     * Applies to any ImageView whose layout sets both photoUrl and shouldDownloadPhoto.
     */
    @BindingAdapter({"photoUrl", "shouldDownloadPhoto"})
    public static void loadImage(ImageView view,@NonNull String url, boolean downloadFlag) {
        CommonBindingAdapter.loadImageWithUrl(view,url,downloadFlag);
    }

    public String getName(){return mRestaurant.getName();}

    public float getRating(){
        return mRestaurant.getRating();
    }

    public String getRatingString(){
        // Shows one decimal in parentheses, such as "(4.0)" for 3.96, using the default locale's
        // decimal mark.
        return String.format(Locale.getDefault(),"(%.1f)",mRestaurant.getRating());
    }

    public String getDistanceString(){
        //switch between kilometers and miles
        boolean useIU = ((GlobalVariables)mContext.getApplicationContext()).isUseIU();
        if(!useIU) {
            String unit1 = mContext.getString(R.string.kilometers);
            String unit2 = mContext.getString(R.string.meters);
            double distance = mRestaurant.getDistance(mContext);
            // Above 1000 meters, 1500 shows as "1.5" kilometers; at 1000 or below the value is
            // rounded down to ten meters, so 987 shows as "980".
            if (distance > 1000){
                return String.format(Locale.getDefault(),"%.1f %s",distance/1000,unit1);
            } else {
                return String.format(Locale.getDefault(),"%d %s",((int) (distance/10))*10,unit2);
            }
        } else {
            String unit1 = mContext.getString(R.string.miles);
            String unit2 = mContext.getString(R.string.yards);
            // Converts meters to miles; above 0.5 miles, about 805 meters, the value shows in
            // miles with one decimal.
            double distance = 0.000621371 * mRestaurant.getDistance(mContext);
            if (distance > 0.5){
                return String.format(Locale.getDefault(),"%.1f %s",distance,unit1);
            } else {
                // 400 meters is about 437.4 yards, which shows as "430" after rounding down to a
                // multiple of ten.
                double distanceYard = 1760*distance;
                return String.format(Locale.getDefault(),"%d %s",((int)(distanceYard/10))*10,unit2);
            }
        }
    }

    public int getDistanceStringVisibility(){
        // INVISIBLE rather than GONE keeps the card's layout fixed when the location is not valid.
        return mRestaurant.isLocationValid() ? View.VISIBLE : View.INVISIBLE;
    }

    public String getFriendsWhoLikeString(){
        // The restaurant builds this text itself from the context's resources.
        return mRestaurant.getFriendsWhoLikeStringForShowcase(mContext);
    }
}
