/*
 * Declares every view of the single result layout that code can reach, plus the view model field,
 * and leaves applying the view model to the subclasses. The constructor stores the views its
 * subclass passes in. It registers the four included bindings (the address, phone and website rows
 * and the toolbar) as contained bindings, so they run with this one. The static inflate and bind
 * methods go through the data binding library. Because the class is abstract, whatever it returns
 * is a subclass, cast here to this type.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.viewmodel.SingleResultViewModel;

/**
 * Binding for the single Google result screen; the portrait and land subclasses apply the view
 * model to these views.
 */
public abstract class ActivitySingleResultBinding extends ViewDataBinding {
    public final Button buttonOpenMap;
    public final Button buttonPhoneCall;
    public final ImageButton buttonToggleDetail;
    public final CardView cardView;
    public final OneLineLabelTextBinding detailAddress;
    public final TextView detailOpeningHours;
    public final OneLineLabelTextBinding detailPhone;
    public final OneLineLabelTextBinding detailWebsite;
    public final ImageView imageviewThumbnail;
    public final LinearLayout llDetailContainer;
    public final LinearLayout llReviewContainer;
    /**
     * Set by the subclasses' setRestaurantViewModel and null until then, so getRestaurantViewModel
     * may return null.
     */
    protected SingleResultViewModel mRestaurantViewModel;
    public final RatingBar ratingBar;
    public final RelativeLayout rlRatingDistance;
    public final ToolbarBinding singleAppbarLayout;
    public final TextView textviewDistance;
    public final TextView textviewRating;
    public final TextView textviewSubtitle;
    public final TextView textviewTitle;

    public abstract void setRestaurantViewModel(SingleResultViewModel restaurantViewModel);

    protected ActivitySingleResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button buttonOpenMap, Button buttonPhoneCall, ImageButton buttonToggleDetail, CardView cardView, OneLineLabelTextBinding detailAddress, TextView detailOpeningHours, OneLineLabelTextBinding detailPhone, OneLineLabelTextBinding detailWebsite, ImageView imageviewThumbnail, LinearLayout llDetailContainer, LinearLayout llReviewContainer, RatingBar ratingBar, RelativeLayout rlRatingDistance, ToolbarBinding singleAppbarLayout, TextView textviewDistance, TextView textviewRating, TextView textviewSubtitle, TextView textviewTitle) {
        // The subclass supplies localFieldCount because it knows how many observed slots it uses.
        super(bindingComponent, root, localFieldCount);
        this.buttonOpenMap = buttonOpenMap;
        this.buttonPhoneCall = buttonPhoneCall;
        this.buttonToggleDetail = buttonToggleDetail;
        this.cardView = cardView;
        this.detailAddress = detailAddress;
        // Only the included layouts are registered as contained bindings; plain views such as the
        // buttons are just stored.
        setContainedBinding(this.detailAddress);
        this.detailOpeningHours = detailOpeningHours;
        this.detailPhone = detailPhone;
        setContainedBinding(this.detailPhone);
        this.detailWebsite = detailWebsite;
        setContainedBinding(this.detailWebsite);
        this.imageviewThumbnail = imageviewThumbnail;
        this.llDetailContainer = llDetailContainer;
        this.llReviewContainer = llReviewContainer;
        this.ratingBar = ratingBar;
        this.rlRatingDistance = rlRatingDistance;
        this.singleAppbarLayout = singleAppbarLayout;
        setContainedBinding(this.singleAppbarLayout);
        this.textviewDistance = textviewDistance;
        this.textviewRating = textviewRating;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
    }

    public SingleResultViewModel getRestaurantViewModel() {
        return this.mRestaurantViewModel;
    }

    public static ActivitySingleResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingleResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingleResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySingleResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because any binding the library returns for this layout must be a
        // subclass of this abstract class.
        return (ActivitySingleResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_single_result, root, attachToRoot, bindingComponent);
    }

    public static ActivitySingleResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, for callers that add the view
        // themselves.
        return (ActivitySingleResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_single_result, null, false, bindingComponent);
    }

    public static ActivitySingleResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds an already inflated view by layout id; the library picks the subclass that matches
        // the view's layout tag.
        return (ActivitySingleResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_single_result);
    }
}
