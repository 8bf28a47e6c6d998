/*
 * Declares the binding for the activity_facebook_single_result layout as an abstract type holding
 * the layout's views, five included-layout bindings and the view model, while a concrete subclass
 * supplies setFacebookSingleResultViewModel. The constructor only stores the references it
 * receives and registers each included binding as a child of this one. The static inflate and bind
 * overloads are the entry points; those without a component argument use the default component.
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
import com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel;

public abstract class ActivityFacebookSingleResultBinding extends ViewDataBinding {
    public final Button buttonOpenMap;
    public final Button buttonPhoneCall;
    public final ImageButton buttonToggleDetail;
    public final CardView cardView;
    public final OneLineLabelTextBinding detailAddress;
    public final OneLineLabelTextBinding detailLink;
    public final TextView detailOpeningHours;
    public final OneLineLabelTextBinding detailPhone;
    public final OneLineLabelTextBinding detailWebsite;
    public final ToolbarBinding facebookSingleAppbarLayout;
    public final ImageView imageviewThumbnail;
    public final LinearLayout llDetailContainer;
    /**
     * Protected so the subclass can store the view model; the getter returns it as it stands, null
     * until something sets it.
     */
    protected FacebookSingleResultViewModel mFacebookSingleResultViewModel;
    public final RatingBar ratingBar;
    public final RelativeLayout rlRatingDistance;
    public final TextView textviewDistance;
    public final TextView textviewRating;
    public final TextView textviewSubtitle;
    public final TextView textviewTitle;

    /**
     * Only a concrete subclass implements this; the base type leaves handling of the view model
     * field to it.
     */
    public abstract void setFacebookSingleResultViewModel(FacebookSingleResultViewModel facebookSingleResultViewModel);

    /**
     * localFieldCount, the number of observed fields, is passed straight to ViewDataBinding; each
     * view argument is stored unchanged in the final field of the same name.
     */
    protected ActivityFacebookSingleResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button buttonOpenMap, Button buttonPhoneCall, ImageButton buttonToggleDetail, CardView cardView, OneLineLabelTextBinding detailAddress, OneLineLabelTextBinding detailLink, TextView detailOpeningHours, OneLineLabelTextBinding detailPhone, OneLineLabelTextBinding detailWebsite, ToolbarBinding facebookSingleAppbarLayout, ImageView imageviewThumbnail, LinearLayout llDetailContainer, RatingBar ratingBar, RelativeLayout rlRatingDistance, TextView textviewDistance, TextView textviewRating, TextView textviewSubtitle, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOpenMap = buttonOpenMap;
        this.buttonPhoneCall = buttonPhoneCall;
        this.buttonToggleDetail = buttonToggleDetail;
        this.cardView = cardView;
        this.detailAddress = detailAddress;
        // Every included binding (address, link, phone, website and toolbar) is registered as a
        // contained binding, while plain views such as detailOpeningHours are only stored.
        setContainedBinding(this.detailAddress);
        this.detailLink = detailLink;
        setContainedBinding(this.detailLink);
        this.detailOpeningHours = detailOpeningHours;
        this.detailPhone = detailPhone;
        setContainedBinding(this.detailPhone);
        this.detailWebsite = detailWebsite;
        setContainedBinding(this.detailWebsite);
        this.facebookSingleAppbarLayout = facebookSingleAppbarLayout;
        setContainedBinding(this.facebookSingleAppbarLayout);
        this.imageviewThumbnail = imageviewThumbnail;
        this.llDetailContainer = llDetailContainer;
        this.ratingBar = ratingBar;
        this.rlRatingDistance = rlRatingDistance;
        this.textviewDistance = textviewDistance;
        this.textviewRating = textviewRating;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
    }

    public FacebookSingleResultViewModel getFacebookSingleResultViewModel() {
        return this.mFacebookSingleResultViewModel;
    }

    public static ActivityFacebookSingleResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFacebookSingleResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFacebookSingleResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFacebookSingleResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class registered for this layout id and returns an
        // instance of it, cast to this abstract type.
        return (ActivityFacebookSingleResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_facebook_single_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityFacebookSingleResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout is inflated without being attached to any
        // view group.
        return (ActivityFacebookSingleResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_facebook_single_result, null, false, bindingComponent);
    }

    public static ActivityFacebookSingleResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds an already inflated view by this layout's id, so the existing view tree is wrapped
        // as it is rather than inflated anew.
        return (ActivityFacebookSingleResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_facebook_single_result);
    }
}
