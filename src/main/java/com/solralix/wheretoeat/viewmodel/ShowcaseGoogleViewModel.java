/*
 * Binds a Google restaurant to a compact showcase card. The photo is loaded from a photo id rather
 * than a URL, and the rating and distance text are formatted the same way as on the Facebook
 * showcase. A click hands the context and restaurant to CommonBindingCallback. It holds no mutable
 * state and sends no change notifications, so bound values are read once.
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
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;

import java.util.Locale;

public class ShowcaseGoogleViewModel {
    private final Context mContext;
    private final GoogleRestaurant mRestaurant;

    public ShowcaseGoogleViewModel(Context context, GoogleRestaurant restaurant) {
        mContext = context;
        mRestaurant = restaurant;
    }

    public void showcaseOnClick() {
        CommonBindingCallback.showcaseRestaurantOnClick(mContext,mRestaurant);
    }

    public String getPhotoId() {
        // Uses the first photo id only.
        return mRestaurant.getPhotoId(0);
    }

    public boolean getShouldDownloadPhoto(){
        // Requires the application object to be GlobalVariables, or the cast throws
        // ClassCastException.
        return ((GlobalVariables)mContext.getApplicationContext()).isDownloadPhoto();
    }

    /**
     * Keyed on photoId instead of photoUrl, so a layout picks this id-based loader by the
     * attribute it sets.
     */
    @BindingAdapter({"photoId", "shouldDownloadPhoto"})
    public static void loadImage(ImageView view, @NonNull String id, boolean downloadFlag) {
        CommonBindingAdapter.loadImageWithId(view, id, downloadFlag);
    }

    public String getName(){return mRestaurant.getName();}

    public float getRating(){
        return mRestaurant.getRating();
    }

    public String getRatingString(){
        // Shows one decimal in parentheses in the default locale, such as "(4.0)" for 3.96.
        return String.format(Locale.getDefault(),"(%.1f)",mRestaurant.getRating());
    }

    public String getDistanceString(){
        //switch between kilometers and miles
        boolean useIU = ((GlobalVariables)mContext.getApplicationContext()).isUseIU();
        if(!useIU) {
            String unit1 = mContext.getString(R.string.kilometers);
            String unit2 = mContext.getString(R.string.meters);
            double distance = mRestaurant.getDistance(mContext);
            // Metric distances above 1000 meters show in kilometers, such as "1.5" for 1500;
            // shorter ones are rounded down to ten meters, such as "980" for 987.
            if (distance > 1000){
                return String.format(Locale.getDefault(),"%.1f %s",distance/1000,unit1);
            } else {
                return String.format(Locale.getDefault(),"%d %s",((int) (distance/10))*10,unit2);
            }
        } else {
            String unit1 = mContext.getString(R.string.miles);
            String unit2 = mContext.getString(R.string.yards);
            // Multiplying by 0.000621371 turns meters into miles; values above 0.5 miles show as
            // miles with one decimal.
            double distance = 0.000621371 * mRestaurant.getDistance(mContext);
            if (distance > 0.5){
                return String.format(Locale.getDefault(),"%.1f %s",distance,unit1);
            } else {
                // Converts miles to yards and rounds down to ten, so 400 meters shows as "430"
                // yards.
                double distanceYard = 1760*distance;
                return String.format(Locale.getDefault(),"%d %s",((int)(distanceYard/10))*10,unit2);
            }
        }
    }

    public int getDistanceStringVisibility(){
        // INVISIBLE keeps the distance text's space even when the location is not valid.
        return mRestaurant.isLocationValid() ? View.VISIBLE : View.INVISIBLE;
    }
}
