/*
 * Binds one showcase card to a ShowcaseFacebookViewModel. It writes the name, rating, distance and
 * friends-who-like text into the card, passes the photo URL and download flag to the view model's
 * static loadImage, and sends taps on the card to showcaseOnClick. It registers no observed
 * fields, so only setShowcaseViewModel or invalidateAll refreshes the views; a change inside the
 * view model alone does not. mDirtyFlags, guarded by synchronized(this), holds 0x1 for a newly set
 * view model and 0x2 for a full refresh, and executeBindings consumes both. Instances come from
 * inflate or bind, which check the card's root tag.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.viewmodel.ShowcaseFacebookViewModel;

public class ShowcaseFacebookItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id of the rating and distance row to slot 7, so that view is found by its id
     * instead of by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_rating_distance, 7);
    }


    private long mDirtyFlags = -1L;

    public final android.widget.RelativeLayout rlRatingDistance;
    public final android.widget.TextView showcaseDescription;
    public final android.widget.TextView showcaseDistance;
    public final android.widget.ImageView showcaseImage;
    public final android.widget.TextView showcaseRating;
    public final android.widget.RatingBar showcaseRatingbar;
    public final android.widget.TextView showcaseTitle;

    private ShowcaseFacebookViewModel mShowcaseViewModel;

    private final android.support.v7.widget.CardView mboundView0;

    /**
     * Built once with source id 1; it looks up mShowcaseViewModel at tap time.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ShowcaseFacebookItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields: the view model is held but never registered for change
        // notifications.
        super(bindingComponent, root, 0);

            // Eight slots: slots 0 to 6 hold tagged views and slot 7 holds the row found by id.
            Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.support.v7.widget.CardView) bindings[0]; 
            this.mboundView0.setTag(null); 
            // No tag is cleared for this view, since it is reached by id and nothing is bound to
            // it.
            this.rlRatingDistance = (android.widget.RelativeLayout) bindings[7]; 
            this.showcaseDescription = (android.widget.TextView) bindings[6]; 
            this.showcaseDescription.setTag(null); 
            this.showcaseDistance = (android.widget.TextView) bindings[5]; 
            this.showcaseDistance.setTag(null); 
            this.showcaseImage = (android.widget.ImageView) bindings[1]; 
            this.showcaseImage.setTag(null); 
            this.showcaseRating = (android.widget.TextView) bindings[4]; 
            this.showcaseRating.setTag(null); 
            this.showcaseRatingbar = (android.widget.RatingBar) bindings[3]; 
            this.showcaseRatingbar.setTag(null); 
            this.showcaseTitle = (android.widget.TextView) bindings[2]; 
            this.showcaseTitle.setTag(null); 
            setRootTag(root);
            // listeners
            mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // Queues a full pass so the click listener is attached and the default values are
            // written right away.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which passes both the 0x2 listener test and the
                // 0x3 value test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.showcaseViewModel == variableId) {
                setShowcaseViewModel((ShowcaseFacebookViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setShowcaseViewModel(ShowcaseFacebookViewModel ShowcaseViewModel) {
        // There is no updateRegistration call here, so later property changes inside this view
        // model are not seen. Only a new call to this setter, or invalidateAll, refreshes the
        // card.
        this.mShowcaseViewModel = ShowcaseViewModel;
        synchronized(this) {
            // Example: 0x2 after construction becomes 0x3, so the next pass sets both the listener
            // and all values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showcaseViewModel);
        super.requestRebind();
    }

    public ShowcaseFacebookViewModel getShowcaseViewModel() {
        return mShowcaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field is registered, so no observed change ever marks the card
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showcaseViewModelDistanceString = null;
        boolean showcaseViewModelShouldDownloadPhoto = false;
        java.lang.String showcaseViewModelName = null;
        java.lang.String showcaseViewModelRatingString = null;
        float showcaseViewModelRating = 0f;
        java.lang.String showcaseViewModelPhotoUrl = null;
        ShowcaseFacebookViewModel showcaseViewModel = mShowcaseViewModel;
        int showcaseViewModelDistanceStringVisibility = 0;
        java.lang.String showcaseViewModelFriendsWhoLikeString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the defaults stay: null text and URL, rating 0f, download
                // flag false and visibility 0, which is View.VISIBLE.
                if (showcaseViewModel != null) {
                    // read showcaseViewModel.distanceString
                    showcaseViewModelDistanceString = showcaseViewModel.getDistanceString();
                    // read showcaseViewModel.shouldDownloadPhoto
                    showcaseViewModelShouldDownloadPhoto = showcaseViewModel.getShouldDownloadPhoto();
                    // read showcaseViewModel.name
                    showcaseViewModelName = showcaseViewModel.getName();
                    // read showcaseViewModel.ratingString
                    showcaseViewModelRatingString = showcaseViewModel.getRatingString();
                    // read showcaseViewModel.rating
                    showcaseViewModelRating = showcaseViewModel.getRating();
                    // read showcaseViewModel.photoUrl
                    showcaseViewModelPhotoUrl = showcaseViewModel.getPhotoUrl();
                    // read showcaseViewModel.distanceStringVisibility
                    showcaseViewModelDistanceStringVisibility = showcaseViewModel.getDistanceStringVisibility();
                    // read showcaseViewModel.friendsWhoLikeString
                    showcaseViewModelFriendsWhoLikeString = showcaseViewModel.getFriendsWhoLikeString();
                }
        }
        // Only a full refresh re-attaches the listener, and the listener object itself never
        // changes. With 0x1 alone, 0x1 & 0x2 is zero and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseDescription, showcaseViewModelFriendsWhoLikeString);
            this.showcaseDistance.setVisibility(showcaseViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseDistance, showcaseViewModelDistanceString);
            // The image view, URL and flag go to the view model's static loadImage. It runs on
            // every value pass, including with a null URL and a false flag when no view model is
            // set.
            ShowcaseFacebookViewModel.loadImage(this.showcaseImage, showcaseViewModelPhotoUrl, showcaseViewModelShouldDownloadPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseRating, showcaseViewModelRatingString);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.showcaseRatingbar, showcaseViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseTitle, showcaseViewModelName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // showcaseViewModel != null
        boolean showcaseViewModelJavaLangObjectNull = false;
        // showcaseViewModel
        ShowcaseFacebookViewModel showcaseViewModel = mShowcaseViewModel;



        // A tap with no view model is ignored; sourceId is not checked because the card has a
        // single callback.
        showcaseViewModelJavaLangObjectNull = (showcaseViewModel) != (null);
        if (showcaseViewModelJavaLangObjectNull) {


            showcaseViewModel.showcaseOnClick();
        }
    }
    public static ShowcaseFacebookItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseFacebookItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates showcase_facebook_item through DataBindingUtil, attaching it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ShowcaseFacebookItemBinding>inflate(inflater, R.layout.showcase_facebook_item, root, attachToRoot, bindingComponent);
    }
    public static ShowcaseFacebookItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseFacebookItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.showcase_facebook_item, null, false), bindingComponent);
    }
    public static ShowcaseFacebookItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseFacebookItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including an untagged one, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/showcase_facebook_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowcaseFacebookItemBinding(bindingComponent, view);
    }
}
