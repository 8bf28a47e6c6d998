/*
 * Shows one place from a ShowcaseGoogleViewModel as a card. The card holds a name, a rating as
 * text and in a RatingBar, a distance text with its own visibility, and a photo loaded through
 * ShowcaseGoogleViewModel.loadImage. setShowcaseViewModel stores the model and marks it dirty;
 * executeBindings reads its seven values once and pushes them to the views. A click listener
 * created in the constructor is attached to the card on a full bind. On each tap it calls
 * showcaseOnClick on whatever view model is set at that moment.
 */
package com.solralix.wheretoeat.databinding;

import android.databinding.ViewDataBinding;

import com.solralix.wheretoeat.BR;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.viewmodel.ShowcaseGoogleViewModel;

/**
 * Binds one showcase card to a ShowcaseGoogleViewModel; a tap on the card calls its showcaseOnClick.
 */
public class ShowcaseGoogleItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_rating_distance is found by its id into slot 6 and gets no bound value.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_rating_distance, 6);
    }


    /**
     * Bits: 0x1 view model set, 0x2 all. The initial -1 covers both.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.RelativeLayout rlRatingDistance;
    public final android.widget.TextView showcaseDistance;
    public final android.widget.ImageView showcaseImage;
    public final android.widget.TextView showcaseRating;
    public final android.widget.RatingBar showcaseRatingbar;
    public final android.widget.TextView showcaseTitle;

    private ShowcaseGoogleViewModel mShowcaseViewModel;

    private final android.support.v7.widget.CardView mboundView0;

    /**
     * Forwards taps to _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ShowcaseGoogleItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

            Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.support.v7.widget.CardView) bindings[0]; 
            this.mboundView0.setTag(null); 
            // Found by id rather than by a binding tag, so there is no tag to clear.
            this.rlRatingDistance = (android.widget.RelativeLayout) bindings[6]; 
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
            mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // The listener already exists when this first full bind attaches it to the card.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit: the next pass both reattaches the click listener and rereads
                // the view model.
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
            // Any other id returns false. A value of another type throws ClassCastException at the
            // cast.
            if (BR.showcaseViewModel == variableId) {
                setShowcaseViewModel((ShowcaseGoogleViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setShowcaseViewModel(ShowcaseGoogleViewModel ShowcaseViewModel) {
        this.mShowcaseViewModel = ShowcaseViewModel;
        synchronized(this) {
            // Sets only the view model bit, so the next pass refreshes the values without
            // reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showcaseViewModel);
        super.requestRebind();
    }

    public ShowcaseGoogleViewModel getShowcaseViewModel() {
        return mShowcaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: later changes inside the view model don't reach the views until it
        // is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a set during the pass leaves its bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showcaseViewModelDistanceString = null;
        boolean showcaseViewModelShouldDownloadPhoto = false;
        java.lang.String showcaseViewModelName = null;
        java.lang.String showcaseViewModelRatingString = null;
        float showcaseViewModelRating = 0f;
        java.lang.String showcaseViewModelPhotoId = null;
        ShowcaseGoogleViewModel showcaseViewModel = mShowcaseViewModel;
        int showcaseViewModelDistanceStringVisibility = 0;

        // 0x3 means the view model was set or all is dirty, so either bit leads to the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the defaults stay: null texts and photo id, rating 0,
                // download flag false, and distance visibility 0, which is View.VISIBLE.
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
                    // read showcaseViewModel.photoId
                    showcaseViewModelPhotoId = showcaseViewModel.getPhotoId();
                    // read showcaseViewModel.distanceStringVisibility
                    showcaseViewModelDistanceStringVisibility = showcaseViewModel.getDistanceStringVisibility();
                }
        }
        // Example: after setShowcaseViewModel alone the flags are 0x1. Then 0x1 & 0x2 = 0 skips
        // the listener, while 0x1 & 0x3 = 1 updates the views. The listener doesn't depend on the
        // model, so a new model doesn't need it reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.showcaseDistance.setVisibility(showcaseViewModelDistanceStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseDistance, showcaseViewModelDistanceString);
            // The photo id and download flag go to the view model's static loader, which decides
            // what the image view shows.
            ShowcaseGoogleViewModel.loadImage(this.showcaseImage, showcaseViewModelPhotoId, showcaseViewModelShouldDownloadPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseRating, showcaseViewModelRatingString);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.showcaseRatingbar, showcaseViewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showcaseTitle, showcaseViewModelName);
        }
    }
    /**
     * sourceId isn't checked because the card is the one view with this listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // showcaseViewModel != null
        boolean showcaseViewModelJavaLangObjectNull = false;
        // showcaseViewModel
        ShowcaseGoogleViewModel showcaseViewModel = mShowcaseViewModel;



        // The model is read at tap time, so one set after the last pass is still the one called.
        // With no model set, a tap does nothing.
        showcaseViewModelJavaLangObjectNull = (showcaseViewModel) != (null);
        if (showcaseViewModelJavaLangObjectNull) {


            showcaseViewModel.showcaseOnClick();
        }
    }
    public static ShowcaseGoogleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseGoogleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the result to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ShowcaseGoogleItemBinding>inflate(inflater, R.layout.showcase_google_item, root, attachToRoot, bindingComponent);
    }
    public static ShowcaseGoogleItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseGoogleItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.showcase_google_item, null, false), bindingComponent);
    }
    public static ShowcaseGoogleItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowcaseGoogleItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view from the showcase_google_item layout carries this root tag; any other throws
        // with the tag it found.
        if (!"layout/showcase_google_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowcaseGoogleItemBinding(bindingComponent, view);
    }
}
